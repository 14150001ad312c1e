package imaging;

import com.jd.vallario.config.FasciaConfig;
import com.vallario.domain.entities.resizeimage.Properties;
import com.vallario.domain.entities.resizeimage.ResizedMainImage;
import com.vallario.domain.entities.resizeimage.ResizingService;

/**
 * The thumbnail address of a product's image in the older lists, at the high or low thumbnail size
 * of the fascia. An image service address templated with "{" gets the size as its width and height
 * parameters (the names the image's properties give); any other address is the image's own.
 */
public class ProductImages {

    private final ResizedMainImage image;
    private final boolean highRes;

    public ProductImages(ResizedMainImage image, boolean highRes) {
        this.image = image;
        this.highRes = highRes;
    }

    /** Null when the product has no image. */
    public String getUrl() {
        if (image == null) return null;
        ResizingService service = image.getResizingService();
        String href = service == null ? null : service.getHref();
        Properties properties = service == null ? null : service.getProperties();
        if (href == null || !href.contains("{") || properties == null) return image.getOriginalURL();
        int width = highRes ? FasciaConfig.getImageResThumbnailWidthHigh() : FasciaConfig.getImageResThumbnailWidthLow();
        int height = highRes ? FasciaConfig.getImageResThumbnailHeightHigh() : FasciaConfig.getImageResThumbnailHeightLow();
        return href.substring(0, href.indexOf('{')) + "&" + properties.getWidth() + "=" + width + "&" + properties.getHeight() + "=" + height;
    }
}
