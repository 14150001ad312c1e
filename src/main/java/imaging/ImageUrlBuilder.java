package imaging;

/**
 * The address of an inspiration image at the width (or, when the width is 0, the height) that a
 * screen shows it at. An inspiration image's address is the image service's part, "=", then the
 * image's own address (which the pager loads); the size goes into the service's part, before its
 * query, so that what follows "=" stays the image's own address.
 */
public class ImageUrlBuilder {

    private final String imageUrl;
    private final int width;
    private final int height;

    public ImageUrlBuilder(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public String build() {
        String size = width > 0 ? "w" + width : "h" + height;
        int query = imageUrl.indexOf('?');
        return query < 0 ? imageUrl : imageUrl.substring(0, query) + "/" + size + imageUrl.substring(query);
    }
}
