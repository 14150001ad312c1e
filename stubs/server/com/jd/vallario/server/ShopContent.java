// Stand-in for the shop's REST API: the content endpoints (device configuration, countries, FAQ with
// votes, info pages, navigation pages, home content, social wall, inspirations, try-on requests and
// the tracker endpoints, Redeye's among them), answered from the seeded catalogue and what earlier
// requests stored.
package com.jd.vallario.server;

import com.google.gson.JsonObject;
import com.jd.vallario.server.Shop.Product;
import com.jd.vallario.server.ShopServer.HttpError;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.jd.vallario.server.Json.obj;

final class ShopContent {

    private record Article(String id, String category, String title, String body, List<String> keywords) {
    }

    private record InfoPage(String id, String type, String slug, String title, String body) {
    }

    /** The shop's returns policy: its info page, and each product page's returns block. */
    static final String RETURNS_POLICY = "Items can be returned within 28 days of delivery.";

    private final Shop shop;
    private final ShopRoutes routes;
    private final List<Article> articles = List.of(
            new Article("F1", "delivery", "How long does delivery take?", "Standard delivery takes 3 to 5 working days; next day delivery arrives the next working day when ordered by 9pm.", List.of("delivery", "shipping")),
            new Article("F2", "delivery", "Is delivery free?", "Standard delivery is free on orders of 60.00 or more.", List.of("delivery", "free")),
            new Article("F3", "returns", "How do I return an item?", "Return unworn items within 28 days, in store or by post.", List.of("returns", "refund")),
            new Article("F4", "payment", "Can I pay with a gift card?", "Yes: add the card number and PIN at checkout; the balance is taken from the total.", List.of("gift card", "payment")));
    private final List<InfoPage> pages = List.of(
            new InfoPage("P1", "info", "delivery-information", "Delivery information", "Standard 3.99 (free from 60.00), next day 6.99, click and collect free."),
            new InfoPage("P2", "info", "returns-policy", "Returns policy", RETURNS_POLICY),
            new InfoPage("P3", "info", "privacy-policy", "Privacy policy", "We keep your details only to run your account and orders."),
            new InfoPage("P4", "LOYALTY", "club-benefits", "Club benefits", "Members get free standard delivery on every order for a year."));
    private final Map<String, List<Map<String, Object>>> votes = new LinkedHashMap<>();
    private final List<Map<String, Object>> tryOnRequests = new ArrayList<>();
    private final Map<String, Integer> productViews = new LinkedHashMap<>();
    /** The recommendation engine's memory: the requests of each device that named products. */
    private final Map<String, String> rendavoDevices = new LinkedHashMap<>();

    ShopContent(Shop shop, ShopRoutes routes) {
        this.shop = shop;
        this.routes = routes;
    }

    /**
     * The shop's latest app release when it is newer than the caller's version; otherwise an error
     * saying that no update is needed, or, while the shop is closed, "Store disabled.".
     */
    private Object update(String version) {
        if (!shop.open) throw new HttpError(403, "STORE_DISABLED", "Store disabled.");
        String[] latest = shop.appVersion.split("\\."), current = version.split("\\.");
        int order = 0;
        for (int i = 0; order == 0 && i < Math.max(latest.length, current.length); i++) {
            order = Integer.compare(i < latest.length ? ShopRoutes.parse(latest[i], 0) : 0, i < current.length ? ShopRoutes.parse(current[i], 0) : 0);
        }
        if (order <= 0) throw new HttpError(404, "NO_UPDATE", "No update for version " + version + ".");
        return obj("force", false, "version", shop.appVersion, "url", Shop.HOST + "/app");
    }

    void register(ShopRoutes.Registrar on, ShopRoutes.HostRegistrar onHost) {
        on.on("GET", "/stores/{store}/deviceConfigurations", (r, p) -> configurations(p.get("store")));
        on.on("GET", "/stores/{store}/updates", (r, p) -> update(r.query.getOrDefault("version", "")));
        on.on("GET", "/stores/{store}/deliverycountries", (r, p) -> countries());
        on.on("GET", "/stores/{store}/billingcountries", (r, p) -> countries());
        on.on("GET", "/stores/{store}/counties", (r, p) -> List.of(obj("name", "Greater Manchester"), obj("name", "West Yorkshire"),
                obj("name", "Greater London"), obj("name", "West Midlands")));
        on.on("GET", "/stores/{store}/addresses/lookup", (r, p) -> addressLookup(r.query.get("postcode")));
        on.on("GET", "/stores/{store}/addresses/lookup/predict", (r, p) -> {
            if (!r.query.containsKey("retrieve")) return addressLookup(r.query.get("query"));
            String id = r.query.get("retrieve");
            Shop.Store store = shop.stores.get(id.replaceFirst("-\\d+$", ""));
            List<Object> found = store == null ? List.of() : addressLookup(store.postcode);
            found.removeIf(address -> !id.equals(((Map<?, ?>) address).get("ID")));
            return found;
        });

        on.on("GET", "/stores/{store}/faq/articles/home", (r, p) -> faqHome());
        on.on("GET", "/stores/{store}/faq/articles/category/slug/{slug}", (r, p) -> obj("category", List.of(category(p.get("slug"))), "articles", articlesOf(p.get("slug"))));
        on.on("GET", "/stores/{store}/faq/search", (r, p) -> search(r.query.getOrDefault("keywords", "")));
        on.on("POST", "/stores/{store}/faq/articles/{id}/vote", (r, p) -> vote(p.get("id"), r.json()));
        on.on("GET", "/stores/{store}/faq/votes/user/{userId}", (r, p) -> {
            return votes.getOrDefault(p.get("userId"), List.of());
        });

        on.on("GET", "/stores/{store}/pages", (r, p) -> {
            List<Object> list = new ArrayList<>();
            for (InfoPage page : pages) list.add(obj("ID", page.id, "pageType", page.type, "slug", page.slug, "title", page.title));
            return obj("count", list.size(), "pages", list);
        });
        on.on("GET", "/stores/{store}/pages/slug/{slug}", (r, p) -> pageJson(page(p.get("slug"))));
        on.on("GET", "/stores/{store}/pages/{id}", (r, p) -> pageJson(page(p.get("id"))));
        on.on("GET", "/stores/{store}/snippets/{channel}", (r, p) -> obj("snippets", List.of(
                obj("name", "basket-delivery", "content", "Free standard delivery from " + Shop.money(Shop.FREE_DELIVERY_FROM)))));
        on.on("GET", "/stores/{store}/navigationpages/{target}", (r, p) -> navigationPage(p.get("target")));
        on.on("GET", "/stores/{store}/navigationpagesbyurl/{slug}", (r, p) -> navigationPage(p.get("slug")));
        on.on("GET", "/stores/{store}/inspirations/{pageId}", (r, p) -> inspiration(p.get("pageId")));
        on.on("GET", "/stores/{store}/inspirationcollections/{pageId}", (r, p) -> obj("ID", p.get("pageId"), "inspirations", List.of(inspiration(p.get("pageId")))));

        on.on("POST", "/stores/{store}/products/{sku}/tryon", (r, p) -> {
            Product product = shop.product(p.get("sku"));
            String id = shop.nextId("T");
            String size = r.query.get("fossku");
            tryOnRequests.add(obj("ID", id, "id", id, "customerOrderID", id, "href", Shop.HOST + "/stores/gb/tryonrequests/" + id, "sku", size,
                    "fosSKU", size, "plu", product.plu, "storeLocationID", r.query.get("storeLocationID"),
                    "userID", r.query.get("userID"), "status", "NEW"));
            return tryOns(r.query.get("storeLocationID"), r.query.get("userID"));
        });
        on.on("GET", "/stores/{store}/tryonrequests/{storeId}/userID/{userId}", (r, p) -> {
            return tryOns(p.get("storeId"), p.get("userId"));
        });

        on.on("GET", "/getContent/apps/{path*}", (r, p) -> homeContent("home"));
        on.on("GET", "/client-resources/content-editor/apps/{path*}", (r, p) -> homeContent("fallback"));
        on.on("GET", "/campaigns/social-wall-app/stories/{id}", (r, p) -> socialWall(p.get("id")));
        for (String kind : List.of("basket/visit", "category/visit", "conversion/order", "product/visit")) {
            on.on("POST", "/api/v2/key/{key}/" + kind, (r, p) -> tracked(kind, r.json()));
        }
        on.on("POST", "/api/engine/v1/decide/{site*}", (r, p) -> rendavo(r.json()));
        onHost.on(ShopServer.REDEYE_HOST, "GET", "/track", (r, p) -> {
            shop.redeyeEvents.add(new LinkedHashMap<>(r.query));
            return obj("event", r.query.get("nourl"), "site", r.query.get("site"), "received", shop.redeyeEvents.size());
        });
    }

    private List<Object> configurations(String store) {
        Map<String, Object> app = obj("BarcodeServiceURL", "https://" + ShopServer.BARCODE_HOST + "/",
                "RendavoChannel", "app", "MelneToSiteKey", "stand-in", "ReturnPortalURL", Shop.HOST + "/returns",
                "needMarketingConsent", true, "BeaconDBSyncVersion", "0", "BeaconLoggingEnabled", "false",
                "BeaconNotificationTimeout", "0", "EnsightenConfig", "", "GoogleAnalyticsID", "UA-00000000-1",
                "RedEyeBaseURL", "https://" + ShopServer.REDEYE_HOST + "/track", "RedEyeSite", store);
        Map<String, Object> loyalty = obj("enabled", false, "loyaltyProduct", shop.membershipSku(), "loyaltyText", "",
                "active", obj("loyaltyBanner", "", "loyaltyImage", "", "loyaltyText", ""));
        return List.of(obj("ID", "AppConfig", "configuration", app, "links", List.of()),
                obj("ID", "GiftCardConfig", "configuration", obj("enabled", false, "physicalPLU", "", "virtualPLU", ""), "links", List.of()),
                obj("ID", "loyalty", "configuration", loyalty, "links", List.of()));
    }

    private Map<String, Object> countries() {
        List<Object> list = List.of(
                obj("code", "gb", "name", "United Kingdom", "default", true, "requiresState", false, "pcaPredictSupported", true),
                obj("code", "ie", "name", "Ireland", "default", false, "requiresState", true, "pcaPredictSupported", true));
        return obj("name", "countries", "count", list.size(), "countries", list);
    }

    /** Addresses at a postcode or town: the stores' streets in the place that the text names. */
    private List<Object> addressLookup(String text) {
        List<Object> found = new ArrayList<>();
        if (text == null) return found;
        Shop.Place place = shop.place(text);
        if (place == null) return found;
        for (Shop.Store store : shop.storesNear(place, 1)) {
            for (int number = 1; number <= 3; number++) {
                String line = number + " " + store.street.replaceFirst("^\\d+ ", "");
                found.add(obj("ID", store.id + "-" + number, "address1", line, "town", store.town, "postcode", store.postcode,
                        "postCode", store.postcode, "country", "GB", "locale", "en_GB",
                        "addressString", line + ", " + store.town + ", " + store.postcode));
            }
        }
        return found;
    }

    private Map<String, Object> category(String slug) {
        return obj("ID", slug, "slug", slug, "name", Character.toUpperCase(slug.charAt(0)) + slug.substring(1), "locale", "en_GB",
                "position", articles.stream().map(Article::category).distinct().toList().indexOf(slug) + 1);
    }

    private List<Object> articlesOf(String category) {
        List<Object> list = new ArrayList<>();
        for (Article article : articles) if (article.category.equals(category)) list.add(articleJson(article));
        if (list.isEmpty()) throw new HttpError(404, "FAQ_NOT_FOUND", "no FAQ category " + category);
        return list;
    }

    private List<Object> faqHome() {
        List<Object> home = new ArrayList<>();
        articles.stream().map(Article::category).distinct().forEach(category -> home.add(obj("category", category(category), "articles", articlesOf(category))));
        return home;
    }

    private List<Object> search(String keywords) {
        String text = java.net.URLDecoder.decode(keywords, java.nio.charset.StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Article article : articles) {
            String haystack = (article.title + " " + article.body + " " + String.join(" ", article.keywords)).toLowerCase(Locale.ROOT);
            for (String word : text.split("\\s+")) {
                if (!word.isEmpty() && haystack.contains(word)) {
                    found.add(articleJson(article));
                    break;
                }
            }
        }
        return found;
    }

    private Map<String, Object> articleJson(Article article) {
        long up, down;
        up = votes.values().stream().flatMap(List::stream).filter(v -> article.id.equals(v.get("articleId")) && "up".equals(v.get("voteType"))).count();
        down = votes.values().stream().flatMap(List::stream).filter(v -> article.id.equals(v.get("articleId")) && "down".equals(v.get("voteType"))).count();
        return obj("ID", article.id, "title", article.title, "body", article.body, "slug", article.id.toLowerCase(Locale.ROOT),
                "keywords", article.keywords, "categories", List.of(category(article.category)), "locale", "en_GB",
                "voteUpCount", up, "voteDownCount", down, "voted", "", "outdated", false);
    }

    private Map<String, Object> vote(String articleId, JsonObject body) {
        if (articles.stream().noneMatch(article -> article.id.equals(articleId))) throw new HttpError(404, "FAQ_NOT_FOUND", "no article " + articleId);
        String user = Shop.string(body, "customerID");
        String type = Shop.string(body, "voteType");
        if (user == null || type == null) throw new HttpError(400, "FAQ_VOTE", "a vote needs customerID and voteType");
        Map<String, Object> vote = obj("ID", shop.nextId("V"), "articleId", articleId, "userId", user, "voteType", type);
        List<Map<String, Object>> mine = votes.computeIfAbsent(user, key -> new ArrayList<>());
        mine.removeIf(old -> articleId.equals(old.get("articleId")));
        mine.add(vote);
        return obj("articleId", articleId, "customerID", user, "voteType", type, "message", "Thanks for your feedback");
    }

    private InfoPage page(String idOrSlug) {
        for (InfoPage page : pages) if (page.id.equals(idOrSlug) || page.slug.equals(idOrSlug)) return page;
        throw new HttpError(404, "PAGE_NOT_FOUND", "no page " + idOrSlug);
    }

    private Map<String, Object> pageJson(InfoPage page) {
        return obj("ID", page.id, "slug", page.slug, "title", page.title, "content", page.body, "body", page.body);
    }

    private Map<String, Object> navigationPage(String target) {
        List<Object> banners = new ArrayList<>();
        for (Product product : shop.findProducts(target.replace('-', '/'), null, null)) {
            banners.add(obj("ID", product.plu, "name", product.name, "image", product.image(), "contentType", "IMAGE",
                    "navigationType", "PRODUCT", "navigationTarget", product.plu));
        }
        if (banners.isEmpty() && !shop.categories.containsKey(target)) throw new HttpError(404, "PAGE_NOT_FOUND", "no navigation page " + target);
        return obj("ID", target, "title", shop.categories.getOrDefault(target, target),
                "bannerSets", List.of(obj("holders", List.of(obj("banners", banners, "isStatic", false, "showingCount", banners.size())))));
    }

    /** An inspiration: the products found for its words, each tagged on the look's image in turn down its left. */
    private Map<String, Object> inspiration(String pageId) {
        List<Object> products = new ArrayList<>();
        List<Object> tags = new ArrayList<>();
        String image = Shop.HOST + "/images/looks/" + pageId + ".png";
        for (Product product : shop.findProducts(null, pageId.replace('-', ' '), null)) {
            products.add(routes.productJson(product, false));
            if (tags.isEmpty()) image = product.image();
            tags.add(obj("position", obj("x", 10, "y", 10 + 20 * (tags.size() % 5), "placement", obj("type", "BASIC", "position", "LEFT-MIDDLE")),
                    "product", routes.productJson(product, false),
                    "content", obj("text", product.name, "onSale", false, "price", obj("amount", Shop.money(product.price), "currency", Shop.CURRENCY))));
        }
        return obj("ID", pageId, "title", "Get the look: " + pageId, "products", products,
                "description", "The look of " + pageId.replace('-', ' ') + ", " + tags.size() + " products",
                "data", obj("imageUrl", Shop.HOST + "/images/looks?src=" + image, "tags", tags));
    }

    private Map<String, Object> tryOns(String storeId, String userId) {
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> request : tryOnRequests) {
            if (String.valueOf(storeId).equals(String.valueOf(request.get("storeLocationID"))) && String.valueOf(userId).equals(String.valueOf(request.get("userID")))) mine.add(request);
        }
        return obj("tryonRequests", mine);
    }

    /** The home feed: a tab per department, a row per category, an item per product. */
    private Map<String, Object> homeContent(String source) {
        Map<String, List<Object>> rowsByDepartment = new LinkedHashMap<>();
        shop.categories.forEach((path, name) -> {
            List<Object> items = new ArrayList<>();
            for (Product product : shop.findProducts(path, null, null)) {
                items.add(obj("name", product.name, "plu", product.plu, "price", Shop.money(product.price), "source", product.image(),
                        "alt", product.name, "target", product.plu, "aspectRatio", "1:1"));
            }
            rowsByDepartment.computeIfAbsent(path.split("/")[0], key -> new ArrayList<>()).add(obj("title", name, "items", items));
        });
        List<Object> tabs = new ArrayList<>();
        rowsByDepartment.forEach((department, rows) -> tabs.add(obj("header", obj("name", department.toUpperCase(Locale.ROOT)),
                "body", obj("rows", rows))));
        Map<String, Object> details = obj("title", "New in", "subtitle", shop.products.size() + " products",
                "banner", obj("source", shop.products.values().iterator().next().image(), "aspectRatio", "16:9"), "tabs", tabs);
        return obj("foundPage", obj("content", List.of(obj("_component", "tabs", "content", details))), "source", source);
    }

    private Map<String, Object> socialWall(String id) {
        List<Object> chapters = new ArrayList<>();
        for (Product product : shop.products.values()) {
            chapters.add(obj("ID", product.plu, "title", product.name, "showTitle", true, "status", "live", "text", product.brand,
                    "showText", true, "images", List.of(obj("ID", product.plu, "imageURL", product.image(), "URL", product.image())),
                    "navigation", obj("navigationType", "PRODUCT", "navigationTarget", product.plu)));
        }
        return obj("ID", id, "title", "Social wall " + id, "status", "live", "chapters", chapters);
    }

    /** The visit tracker: counts the visits of each product and answers a product visit with that count. */
    private Map<String, Object> tracked(String kind, JsonObject event) {
        Map<String, Object> result = obj("eventGroupId", shop.nextId("E"), "success", true, "moduleRunId", kind);
        JsonObject product = event.has("product") && event.get("product").isJsonObject() ? event.getAsJsonObject("product") : null;
        String productId = product == null ? null : Shop.string(product, "id");
        if (!kind.equals("product/visit") || productId == null) return obj("result", result);
        int views = productViews.merge(productId, 1, Integer::sum);
        return obj("result", result, "socialProof", List.of(obj("product", obj("id", productId), "messages", List.of(
                obj("code", "RAP", "category", "views", "data", String.valueOf(views),
                        "message", views == 1 ? "1 person has viewed this" : views + " people have viewed this")))));
    }

    /**
     * Decides which products to show: the others of the categories of the products that the request
     * names; for a request that names none (the basket's), those that the device's requests named before.
     */
    private Map<String, Object> rendavo(JsonObject request) {
        String device = String.valueOf(request.get("deviceId")), text = request.toString();
        if (shop.products.keySet().stream().anyMatch(text::contains)) rendavoDevices.merge(device, text, String::concat);
        else text = rendavoDevices.getOrDefault(device, "");
        List<Object> items = new ArrayList<>();
        for (Product product : shop.products.values()) {
            if (text.contains(product.plu)) {
                for (Product other : shop.findProducts(product.category, null, null)) {
                    if (other.plu.equals(product.plu)) continue;
                    // In whole currency units, as the app's Item reads them (an Int): a price with pence is rounded.
                    int salePrice = other.price.setScale(0, RoundingMode.HALF_UP).intValue();
                    int price = other.previousPrice == null ? salePrice : other.previousPrice.setScale(0, RoundingMode.HALF_UP).intValue();
                    items.add(obj("id", other.plu, "title", other.name, "imageLink", other.image(), "itemGroupId", other.plu,
                            "link", Shop.HOST + "/product/" + other.plu, "price", price, "salePrice", salePrice, "productType", other.category));
                }
            }
        }
        return obj("data", obj("responses", List.of(obj("actions", List.of(obj("items", items))))));
    }
}
