/*
 * Serves the app's whole HTTP API from one MockWebServer dispatcher. The constructor builds a
 * route table, and dispatch tries it in order against the request's method and encoded path, wraps
 * the match in a Req and runs the handler while holding the State monitor, so handlers read and
 * change shared state one request at a time. A handler returns either a plain object, which Gson
 * writes as a 200 JSON body, or a Reply for other statuses, HTML, binaries and redirects. An
 * ApiError thrown anywhere becomes a JSON error carrying its own status. Catalogue reads accept a
 * missing or stale token, while carts, checkout, orders, lists, addresses and cards need a live
 * one, and a Views built per request with the base URL renders State and Seed objects.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Routes each request by method and path to a handler that reads and changes the state. Every
 * path of the mobile API, the OAuth API, the retail lookup and the AR-model service is served
 * from the root of this one server.
 */
final class ApiDispatcher extends Dispatcher {
  /**
   * Parameter names as filters() offers them. Req.filterValues also accepts the bare stem and
   * indexed forms, so BRAND picks up f[brand], f[brand][] and f[brand][0] alike.
   */
  static final String SORT = "sort";
  static final String BRAND = "f[brand][]";
  static final String AVAILABILITY = "f[availability][]";
  static final String PRICE_MIN = "f[price][min]";
  static final String PRICE_MAX = "f[price][max]";
  /**
   * Products per page in products(): page n covers list indexes (n-1)*8 up to but not including
   * n*8.
   */
  static final int PRODUCT_PAGE_SIZE = 8;
  /**
   * Promotions per page in promotions(). It is separate from the product page size, and
   * total_pages is derived from it.
   */
  static final int PROMOTION_PAGE_SIZE = 3;

  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  /**
   * An optional leading +, then 6 to 20 digits, spaces, parentheses or hyphens, so +370 (600)
   * 12345 passes and any letter fails.
   */
  private static final Pattern PHONE = Pattern.compile("\\+?[0-9 ()-]{6,20}");
  /**
   * An optional prefix of one to three letters with an optional hyphen, then 4 to 6 digits, so
   * both LT-12345 and 12345 pass.
   */
  private static final Pattern POSTAL_CODE = Pattern.compile("([A-Za-z]{1,3}-?)?[0-9]{4,6}");
  /**
   * Only the digit layout is checked, so a month or day out of range still matches.
   */
  private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

  /**
   * Shared by every handler. dispatch holds its monitor around route lookup and the handler call,
   * so only one handler changes it at a time through this dispatcher.
   */
  final State state;
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  /**
   * Tried in insertion order, and the first route whose method and whole path both match wins.
   */
  private final List<Route> routes = new ArrayList<>();

  /**
   * Returns a Reply or any object Gson can serialize. Throwing ApiError is the normal way to
   * answer with an error status.
   */
  interface Handler {
    Object handle(Req r);
  }

  /**
   * The method is compared exactly, and the pattern must match the whole encoded path because
   * dispatch uses Matcher.matches.
   */
  private static final class Route {
    final String method;
    final Pattern pattern;
    final Handler handler;

    Route(String method, Pattern pattern, Handler handler) {
      this.method = method;
      this.pattern = pattern;
      this.handler = handler;
    }
  }

  /** A non-JSON or non-200 answer. */
  static final class Reply {
    /**
     * respond sends the body and content type only when body is non-null, and location becomes a
     * Location header when set.
     */
    final int status;
    final String contentType;
    final byte[] body;
    final String location;

    Reply(int status, String contentType, byte[] body, String location) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
      this.location = location;
    }

    /**
     * A 204 with no body, so respond sets no Content-Type.
     */
    static Reply noContent() {
      return new Reply(204, null, null, null);
    }

    static Reply html(String html) {
      return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
    }

    /**
     * A 302 with a Location header and no body; paymentResult uses it to hand control back to the
     * app's scheme.
     */
    static Reply redirect(String location) {
      return new Reply(302, null, null, location);
    }
  }

  /** The parts of a request the handlers read: path groups, query and form parameters. */
  static final class Req {
    final RecordedRequest raw;
    final HttpUrl url;
    /**
     * These are the regex groups of the matched route. Index 0 is the whole path and 1 onward are
     * the {} segments in order, so /v1/carts/abc/items/7.json gives path[1]=abc and path[2]=7.
     */
    final String[] path;
    /**
     * Form body values by name in arrival order; a repeated name keeps every value.
     */
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final Views views;

    Req(RecordedRequest raw, HttpUrl url, String[] path, Views views) {
      this.raw = raw;
      this.url = url;
      this.path = path;
      this.views = views;
      // Only url-encoded form bodies are parsed. A JSON or multipart body leaves form empty, and
      // handlers then see only query parameters.
      String type = raw.getHeader("Content-Type");
      if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
        // clone() reads from a copy of the recorded body, so RecordedRequest's own buffer is not
        // consumed.
        String body = raw.getBody().clone().readUtf8();
        for (String pair : body.split("&")) {
          if (pair.isEmpty()) continue;
          // A pair without = is a name with an empty value, so a&b=1 yields a with one empty value
          // and b with 1.
          int eq = pair.indexOf('=');
          String name = decode(eq < 0 ? pair : pair.substring(0, eq));
          String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
          form.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
      }
    }

    /**
     * URLDecoder turns + into a space and %XX sequences into UTF-8 text. UTF-8 is always
     * supported, so the checked exception is only rethrown unchecked.
     */
    private static String decode(String s) {
      try {
        return URLDecoder.decode(s, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
    }

    /** All values of a query or form parameter. */
    List<String> all(String name) {
      // Query values come first, then form values. A URL name with no = has a null value in OkHttp
      // and is dropped, so ?a alone gives an empty list.
      List<String> values = new ArrayList<>(url.queryParameterValues(name));
      values.addAll(form.getOrDefault(name, Collections.emptyList()));
      values.removeIf(v -> v == null);
      return values;
    }

    Set<String> names() {
      // Union of query and form names in first-seen order; filterValues scans it to find the
      // indexed variants of a key.
      Set<String> names = new LinkedHashSet<>(url.queryParameterNames());
      names.addAll(form.keySet());
      return names;
    }

    /**
     * True for any value, even an empty one sent in a form body. param may still return null for
     * it, which lets handlers clear a field.
     */
    boolean has(String name) {
      return !all(name).isEmpty();
    }

    /** The first non-empty value, or null. */
    String param(String name) {
      // Values are trimmed and blank ones skipped, so s= followed by s=tv gives tv. null means the
      // name is absent or every value is blank.
      for (String v : all(name)) if (!v.trim().isEmpty()) return v.trim();
      return null;
    }

    /**
     * Absent or blank gives null. Text that Long.parseLong rejects, such as 1.5, becomes a field
     * error naming the parameter rather than a 500.
     */
    Long longParam(String name) {
      String v = param(name);
      if (v == null) return null;
      try {
        return Long.parseLong(v);
      } catch (NumberFormatException e) {
        throw ApiError.field(name, "is not a number");
      }
    }

    /**
     * Same rules as longParam, with Double.parseDouble as the parser.
     */
    Double doubleParam(String name) {
      String v = param(name);
      if (v == null) return null;
      try {
        return Double.parseDouble(v);
      } catch (NumberFormatException e) {
        throw ApiError.field(name, "is not a number");
      }
    }

    boolean flag(String name) {
      String v = param(name);
      // Only 1, or true in any letter case, counts as set; yes, on, 0 and absence are all false.
      return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }

    /**
     * A path group that is not a number, such as abc in /v2/products/abc.json, is answered as 404
     * rather than as a bad request.
     */
    long id(int group) {
      try {
        return Long.parseLong(path[group]);
      } catch (NumberFormatException e) {
        throw ApiError.notFound("Not found: " + path[group]);
      }
    }

    /**
     * Values of a filter parameter, in any of the forms a client may send it: key, key[],
     * key[0], key[1] ..., each value possibly comma-joined.
     */
    List<String> filterValues(String key) {
      // A trailing [] is stripped to get the stem, so for f[brand][] the names f[brand],
      // f[brand][] and f[brand][3] all match. Values are also split on commas, so a=x,y plus a[]=z
      // yields x, y, z.
      String stem = key.endsWith("[]") ? key.substring(0, key.length() - 2) : key;
      List<String> values = new ArrayList<>();
      for (String name : names()) {
        // Pattern.quote is needed because the stem itself holds [ and ], which would otherwise act
        // as a regex character class.
        if (name.equals(stem) || name.equals(stem + "[]") || name.matches(Pattern.quote(stem) + "\\[\\d+]")) {
          for (String v : all(name)) {
            for (String part : v.split(",")) if (!part.trim().isEmpty()) values.add(part.trim());
          }
        }
      }
      return values;
    }
  }

  /**
   * Routes are registered once, and match order matters only where two entries could match the
   * same path, as with the AR routes below.
   */
  ApiDispatcher(State state) {
    this.state = state;
    // catalogue
    route("GET", "/v1/cities.json", this::cities);
    route("GET", "/v1/catalog/categories.json", this::rootCategories);
    // Id 0 here is the virtual root, which category() answers without a seed.
    route("GET", "/v1/catalog/categories/{}.json", this::category);
    route("GET", "/v4/filters.json", this::filters);
    // Templates are matched literally, so the forms with and without .json need separate entries
    // for the same handler.
    route("GET", "/v4/languages", this::languages);
    route("GET", "/v4/languages.json", this::languages);
    route("GET", "/v3/products.json", this::products);
    route("GET", "/v2/products/{}.json", this::product);
    route("GET", "/v1/scanner.json", this::scanner);
    route("GET", "/v3/suggest.json", this::suggest);
    // One handler serves both lists; the flag picks the bought ranking or the viewed ranking.
    route("GET", "/v1/recommendations/{}/bought.json", r -> recommendations(r, true));
    route("GET", "/v1/recommendations/{}/viewed.json", r -> recommendations(r, false));
    // Stores come out in state.stores' iteration order, each rendered by Views.store through
    // mapAll.
    route("GET", "/v1/stores.json", r -> Views.items(mapAll(state.stores.values(), r.views::store)));
    route("GET", "/v1/stores/{}.json", this::store);
    route("GET", "/v1/settings.json", this::settings);
    route("GET", "/v1/main_page.json", this::mainPage);
    route("GET", "/v4/promotions.json", this::promotions);
    route("GET", "/v4/promotions/filters", this::promotionFilters);
    route("GET", "/v4/promotions/filters.json", this::promotionFilters);
    route("GET", "/v1/promotions/{}.json", this::promotion);
    // AR models (served at the root like everything else)
    route("GET", "/ar_models/v1/all", this::arPromos);
    // Any other single segment lands here, and a non-numeric one gets 404 from Req.id.
    route("GET", "/ar_models/v1/{}", this::arProduct);
    // The {} group is the product id, which is also the key of state.arModels.
    route("GET", "/ar_models/files/{}.glb", this::arFile);
    // retail lookup
    route("GET", "/v1/products/find", this::retail);
    route("GET", "/v1/products/find.json", this::retail);
    // Any GET under /retail/ reaches the same lookup whatever follows; the handler reads only
    // parameters, never the path.
    routeRegex("GET", "/retail/.*", this::retail);
    // carts
    route("POST", "/v1/carts.json", this::createCart);
    // path[1] is the cart token, used as a string.
    route("GET", "/v1/carts/{}.json", r -> r.views.cart(cart(r, r.path[1], optionalUserStrict(r))));
    route("POST", "/v1/carts/{}/items.json", this::addItem);
    route("PATCH", "/v1/carts/{}/items/{}.json", this::updateItem);
    route("DELETE", "/v1/carts/{}/items/{}.json", this::removeItem);
    // checkout
    route("GET", "/v1/checkout/{}.json", r -> checkoutView(r, false));
    route("POST", "/v1/checkout/{}.json", r -> checkoutView(r, true));
    route("PATCH", "/v1/checkout/{}.json", this::updateCheckout);
    route("POST", "/v1/checkout/{}/submit.json", this::submit);
    route("POST", "/v1/checkout/{}/discount.json", this::addCoupon);
    route("DELETE", "/v1/checkout/{}/discount.json", this::removeCoupon);
    route("POST", "/v1/checkout/{}/optional_services.json", this::addService);
    route("DELETE", "/v1/checkout/{}/optional_services.json", this::removeService);
    route("POST", "/v1/checkout/{}/release.json", this::release);
    // orders and payment
    route("GET", "/v1/orders.json", this::orders);
    // Order ids come from the path, and another user's order is answered as 404 by order().
    route("GET", "/v1/orders/{}.json", r -> r.views.order(order(r, requireUser(r))));
    route("GET", "/v1/orders/{}/invoice.pdf", this::invoice);
    // The payment pages need no sign-in; the payment token in the path is the only key.
    route("GET", "/payments/{}", this::paymentPage);
    route("GET", "/payments/{}/pay", r -> paymentResult(r, true));
    route("GET", "/payments/{}/cancel", r -> paymentResult(r, false));
    // wish lists
    route("GET", "/v1/wishlists.json", this::wishLists);
    route("POST", "/v1/wishlists.json", this::createWishList);
    route("GET", "/v1/wishlists/{}.json", r -> r.views.wishList(wishList(r, requireUser(r)), true));
    route("PATCH", "/v1/wishlists/{}.json", this::updateWishList);
    route("DELETE", "/v1/wishlists/{}.json", this::deleteWishList);
    route("DELETE", "/v1/wishlists/{}/items/{}.json", this::deleteWishListItem);
    // path[1] is the list id and path[2] is the cart token the items move into.
    route("POST", "/v1/wishlists/{}/cart/{}.json", this::moveWishListToCart);
    route("POST", "/v1/wishlists/{}/items/{}/cart.json", this::moveWishListItemToCart);
    route("GET", "/v1/products/{}/wishlists.json", this::productWishLists);
    route("POST", "/v1/products/{}/variants/{}/wishlists.json", this::updateProductWishLists);
    // addresses
    route("GET", "/v2/addresses.json", this::addresses);
    route("POST", "/v2/addresses.json", r -> saveAddress(r, null));
    route("GET", "/v2/addresses/{}.json", r -> r.views.address(address(r, requireUser(r))));
    route("PATCH", "/v2/addresses/{}.json", r -> saveAddress(r, address(r, requireUser(r))));
    // Delete works under both /v1 and /v2, while the other address routes exist only under /v2.
    route("DELETE", "/v1/addresses/{}.json", this::deleteAddress);
    route("DELETE", "/v2/addresses/{}.json", this::deleteAddress);
    // push tokens
    route("POST", "/v2/push/token.json", this::registerPush);
    route("DELETE", "/v2/push/token.json", this::deletePush);
    route("DELETE", "/v2/push/token/user.json", this::unlinkPush);
    // loyalty cards and the smart card
    route("GET", "/v2/loyalty_cards/search.json", this::searchCards);
    route("POST", "/v2/loyalty_cards.json", this::activateCard);
    route("GET", "/v2/loyalty_cards.json", this::linkedCards);
    route("POST", "/v2/loyalty_cards/send_confirmation.json", this::sendCardConfirmation);
    route("POST", "/v2/loyalty_cards/confirm.json", this::confirmCard);
    // The card id in the path is used as a string key of state.cardLinks, not parsed as a number.
    route("DELETE", "/v2/loyalty_cards/{}.json", this::deleteCard);
    route("POST", "/v1/loyalty_cards.json", this::addCardByBarcode);
    route("GET", "/v1/loyalty_cards.json", this::linkedCards);
    route("GET", "/v1/loyalty_cards/{}.json", this::linkedCard);
    route("DELETE", "/v1/loyalty_cards/{}.json", this::deleteCard);
    route("GET", "/v4/smart_card.json", this::smartCard);
    // OAuth and users
    route("POST", "/oauth/token", this::token);
    route("POST", "/oauth/revoke", this::revoke);
    route("POST", "/v1/users.json", this::register);
    // The provider name picks the parameter read, facebook_access_token or google_access_token,
    // and which user field stores it.
    route("POST", "/v1/users/facebook.json", r -> social(r, "facebook"));
    route("POST", "/v1/users/google_oauth2.json", r -> social(r, "google"));
    route("POST", "/v1/users/password.json", this::resetPassword);
    // Returns the signed-in user under a user key; a missing or dead token gets 401.
    route("GET", "/v1/me.json", r -> Views.obj("user", r.views.user(requireUser(r))));
    route("PATCH", "/v1/users.json", this::updateUser);
    route("DELETE", "/v1/users.json", this::deleteUser);
    route("POST", "/v1/users/export.json", this::exportUser);
    // web content
    routeRegex("GET", "/images/.+\\.png", r -> new Reply(200, "image/png",
        Content.png(r.url.encodedPath()), null));
    route("GET", "/pages/{}.html", this::page);
    // /products/{} has no .json, so it never collides with the JSON product route. These browser
    // pages are the links mainPage and categoryPage build.
    route("GET", "/products/{}", this::productPage);
    route("GET", "/promotions/{}", this::promotionPage);
    route("GET", "/categories/{}", this::categoryPage);
    route("GET", "/lists/{}", this::listPage);
  }

  /** A path template: "{}" stands for one path segment, everything else is literal. */
  private void route(String method, String path, Handler handler) {
    StringBuilder regex = new StringBuilder();
    String[] parts = path.split("\\{}", -1);
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) regex.append("([^/]+?)");
      if (!parts[i].isEmpty()) regex.append(Pattern.quote(parts[i]));
    }
    routes.add(new Route(method, Pattern.compile(regex.toString()), handler));
  }

  /**
   * The regex is used as written and must match the whole path. Groups appear only if the regex
   * defines them, so for /retail/.* Req.path holds just the full path.
   */
  private void routeRegex(String method, String regex, Handler handler) {
    routes.add(new Route(method, Pattern.compile(regex), handler));
  }

  @Override
  public MockResponse dispatch(RecordedRequest request) {
    HttpUrl url = request.getRequestUrl();
    String host = request.getHeader("Host");
    // The base for links in responses comes from the Host header the client used, so links point
    // back to the address the app actually reached. Without that header, the URL's own host and
    // port are used.
    String base = "http://" + (host != null ? host : url.host() + ":" + url.port()) + "/";
    // Matching uses the encoded path, so a segment such as a%20b reaches handlers still
    // percent-encoded.
    String path = url.encodedPath();
    try {
      // Lookup, Req construction and the handler all run under one lock, so concurrent requests
      // are served one after another.
      synchronized (state) {
        for (Route route : routes) {
          Matcher m = route.pattern.matcher(path);
          // Both method and path must match. A path known only for another method falls through to
          // 404, never 405.
          if (route.method.equals(request.getMethod()) && m.matches()) {
            // Group 0 is the whole path and groups 1 onward are the {} segments; together they
            // become Req.path.
            String[] groups = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) groups[i] = m.group(i);
            Req req = new Req(request, url, groups, new Views(state, base));
            return respond(route.handler.handle(req));
          }
        }
      }
      // Thrown inside the try, so an unknown route takes the same ApiError path as handler errors.
      throw ApiError.notFound("Not found: " + request.getMethod() + " " + path);
    } catch (ApiError e) {
      // An expected failure goes out as JSON with ApiError's own status and its error value under
      // the key error.
      return json(e.status, Views.obj("error", e.error));
    } catch (RuntimeException e) {
      // Any other runtime failure in a handler, for example a NullPointerException, is printed and
      // answered as a 500 JSON error naming the exception, so the client still gets a parsable
      // body.
      e.printStackTrace();
      return json(500, Views.obj("error", "Internal error: " + e));
    }
  }

  /**
   * A Reply is sent as built. Any other result, including a plain Map or null, goes through json
   * with status 200.
   */
  private MockResponse respond(Object result) {
    if (result instanceof Reply) {
      Reply reply = (Reply) result;
      MockResponse response = new MockResponse().setResponseCode(reply.status);
      if (reply.body != null) {
        response.setHeader("Content-Type", reply.contentType);
        // The body bytes go in through an okio Buffer, so binary content such as PNG, PDF or GLB
        // never passes through a String.
        response.setBody(new okio.Buffer().write(reply.body));
      }
      if (reply.location != null) response.setHeader("Location", reply.location);
      return response;
    }
    return json(200, result);
  }

  private MockResponse json(int status, Object body) {
    return new MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body));
  }

  /**
   * Collects f(t) for each element in iteration order; it maps seeds through a Views method
   * reference.
   */
  private static <T> List<Object> mapAll(Iterable<T> list, java.util.function.Function<T, Object> f) {
    List<Object> out = new ArrayList<>();
    for (T t : list) out.add(f.apply(t));
    return out;
  }

  // ---------------------------------------------------------------- authentication

  /** The access token from the parameter or the Authorization header. */
  private static String accessToken(Req r) {
    // The access_token parameter, from the query or a form, takes precedence over the header.
    String token = r.param("access_token");
    if (token == null) {
      String header = r.raw.getHeader("Authorization");
      // The Bearer scheme is matched without regard to case, so bearer abc gives abc; a header
      // with any other scheme is ignored.
      if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
        token = header.substring(7).trim();
      }
    }
    // The literal text null counts as no token, just as an empty token does.
    return token == null || token.isEmpty() || token.equals("null") ? null : token;
  }

  private State.User requireUser(Req r) {
    String token = accessToken(r);
    // No token gives 401 Please sign in, while a token State does not know gives 401 with an
    // expiry message.
    if (token == null) throw ApiError.unauthorized("Please sign in");
    State.User user = state.userForAccessToken(token);
    if (user == null) throw ApiError.unauthorized("The access token is invalid or has expired");
    return user;
  }

  /** Anonymous without a token; a token that is sent must be live. */
  private State.User optionalUserStrict(Req r) {
    // A token that is sent but dead fails with 401 instead of becoming anonymous, so a cart owned
    // by that user is not handed to an anonymous caller.
    return accessToken(r) == null ? null : requireUser(r);
  }

  /** For catalogue reads: a stale token counts as anonymous. */
  private State.User optionalUser(Req r) {
    // Unlike optionalUserStrict, this never throws. social() uses it, and there a null result
    // means no user to link the provider to.
    return state.userForAccessToken(accessToken(r));
  }

  // ---------------------------------------------------------------- catalogue

  private Object cities(Req r) {
    List<Object> list = new ArrayList<>();
    // Each city is rendered by Views.city from its id, in state.cities' iteration order.
    for (Seed.CitySeed c : state.cities.values()) list.add(r.views.city(c.id));
    return Views.items(list);
  }

  private Object rootCategories(Req r) {
    // childrenOf(0) is the top level, the same id 0 that category() treats as the root.
    return Views.items(r.views.taxa(state.childrenOf(0)));
  }

  private Object category(Req r) {
    long id = r.id(1);
    // The root has no seed, so its answer has no parent key, only the root view and the top level.
    if (id == 0) {
      return Views.obj("current", r.views.rootTaxon(), "children", r.views.taxa(state.childrenOf(0)));
    }
    Seed.CategorySeed c = state.categories.get(id);
    if (c == null) throw ApiError.notFound("Category not found");
    // When the parent id names no seed, as at the top level, the root view stands in as the
    // parent.
    Seed.CategorySeed parent = state.categories.get(c.parent);
    return Views.obj("parent", parent != null ? r.views.taxon(parent) : r.views.rootTaxon(),
        "current", r.views.taxon(c), "children", r.views.taxa(state.childrenOf(id)));
  }

  private Object languages(Req r) {
    List<Object> list = new ArrayList<>();
    for (Seed.LanguageSeed l : state.seed.languages) {
      // Languages come straight from the seed in seed order.
      list.add(Views.obj("id", l.id, "identifier", l.identifier, "name", l.name));
    }
    return Views.items(list);
  }

  private static String slug(String text) {
    // Lower-cases the text and turns each run of other characters into one hyphen, so Red & Blue
    // Co becomes red-blue-co. Brand filter values are compared in this form.
    return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
  }

  /**
   * Builds one lower-cased haystack so a query word may hit any part of it. It holds the name, the
   * brand, the description with tags replaced by spaces, every category title on state.path, the
   * attribute values, and each variant's name and EANs.
   */
  private String searchText(Seed.ProductSeed p) {
    StringBuilder s = new StringBuilder(p.name).append(' ').append(p.brand).append(' ')
        .append(p.description.replaceAll("<[^>]+>", " "));
    for (Seed.CategorySeed c : state.path(p.category)) s.append(' ').append(c.title);
    for (String v : p.attributes.values()) s.append(' ').append(v);
    for (Seed.VariantSeed v : p.variants) s.append(' ').append(v.name).append(' ').append(String.join(" ", v.ean));
    return s.toString().toLowerCase(Locale.ROOT);
  }

  private boolean matches(Seed.ProductSeed p, String query) {
    // No query means every product matches.
    if (query == null) return true;
    String text = searchText(p);
    // Every whitespace-separated word must occur as a substring somewhere, in any order. So drill
    // 18v matches a product whose text holds both words, and 18 alone matches inside 180.
    for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
      if (!word.isEmpty() && !text.contains(word)) return false;
    }
    return true;
  }

  /** Category from f[category_id] (or the category pair a suggestion carried). */
  private Long categoryParam(Req r) {
    // Only the first non-blank value counts; later values are ignored.
    for (String v : r.all("f[category_id]")) {
      if (!v.trim().isEmpty()) {
        try {
          long id = Long.parseLong(v.trim());
          // 0 means all categories and gives null. An unknown id is answered with 404 rather than
          // an empty result.
          if (id != 0 && !state.categories.containsKey(id)) throw ApiError.notFound("Category not found");
          return id == 0 ? null : id;
        } catch (NumberFormatException e) {
          throw ApiError.field("f[category_id]", "is not a number");
        }
      }
    }
    return null;
  }

  /** Products of the category and search text, before the filter options. */
  private List<Seed.ProductSeed> baseProducts(Req r) {
    Long category = categoryParam(r);
    String query = r.param("f[s]");
    boolean includeUnsellable = r.flag("f[include_unsellable]");
    // A product qualifies when its own category id is in state.subtree(category); with no
    // category, every product qualifies.
    Set<Long> ids = category != null ? state.subtree(category) : null;
    List<Seed.ProductSeed> list = new ArrayList<>();
    for (Seed.ProductSeed p : state.products.values()) {
      if (ids != null && !ids.contains(p.category)) continue;
      // Sellability is judged by the first variant only, and f[include_unsellable] set to 1 or
      // true keeps unsellable products too. Every product needs at least one variant here.
      if (!includeUnsellable && !p.variants.get(0).sellable) continue;
      if (matches(p, query)) list.add(p);
    }
    return list;
  }

  /**
   * True when any variant, sellable or not, has stock above 0 in any store; it costs up to
   * variants times stores lookups.
   */
  private boolean inStore(Seed.ProductSeed p) {
    for (Seed.VariantSeed v : p.variants) {
      for (Seed.StoreSeed s : state.stores.values()) if (state.storeStock(v.id, s.id) > 0) return true;
    }
    return false;
  }

  private boolean online(Seed.ProductSeed p) {
    // Needs a single variant that is both sellable and in online stock.
    for (Seed.VariantSeed v : p.variants) if (v.sellable && state.onlineStock(v.id) > 0) return true;
    return false;
  }

  private List<Seed.ProductSeed> applyFilters(List<Seed.ProductSeed> base, Req r) {
    // Brands are compared against slug(p.brand), so the client must send the slugs that filters()
    // offers as base.
    Set<String> brands = new LinkedHashSet<>(r.filterValues(BRAND));
    Set<String> availability = new LinkedHashSet<>(r.filterValues(AVAILABILITY));
    // Only the first min value and the first max value are used, and a non-number is a field
    // error.
    Double min = firstDouble(r.filterValues(PRICE_MIN), PRICE_MIN);
    Double max = firstDouble(r.filterValues(PRICE_MAX), PRICE_MAX);
    List<Seed.ProductSeed> list = new ArrayList<>();
    for (Seed.ProductSeed p : base) {
      // Price, like sellability, comes from the first variant.
      double price = p.variants.get(0).price;
      if (!brands.isEmpty() && !brands.contains(slug(p.brand))) continue;
      // Choosing both online and store means a product must pass both tests, not either one.
      if (availability.contains("online") && !online(p)) continue;
      if (availability.contains("store") && !inStore(p)) continue;
      // Bounds are inclusive: with min 10 and max 20, prices 10 and 20 stay and 9.99 is dropped.
      if (min != null && price < min) continue;
      if (max != null && price > max) continue;
      list.add(p);
    }
    return list;
  }

  private static Double firstDouble(List<String> values, String name) {
    if (values.isEmpty()) return null;
    try {
      return Double.parseDouble(values.get(0));
    } catch (NumberFormatException e) {
      throw ApiError.field(name, "is not a number");
    }
  }

  /**
   * Each pair is a sort key and its label. filters() lists them in this order, and sort() must
   * accept every key listed here.
   */
  private static final String[][] SORTS = {
      {"popular", "Most popular"}, {"price_asc", "Price: low to high"},
      {"price_desc", "Price: high to low"}, {"newest", "Newest first"}, {"name", "Name: A to Z"}};

  /**
   * popular is the default, and an unknown key is a field error. List.sort is stable, so ties keep
   * the order they had in state.products.
   */
  private void sort(List<Seed.ProductSeed> list, Req r) {
    List<String> sort = r.filterValues(SORT);
    String key = sort.isEmpty() ? "popular" : sort.get(0);
    Comparator<Seed.ProductSeed> c;
    switch (key) {
      case "price_asc": c = Comparator.comparingDouble(p -> p.variants.get(0).price); break;
      case "price_desc": c = Comparator.comparingDouble((Seed.ProductSeed p) -> p.variants.get(0).price).reversed(); break;
      // Newest first: descending by createdAt's natural order.
      case "newest": c = Comparator.comparing((Seed.ProductSeed p) -> p.createdAt).reversed(); break;
      // Lower-cased in ROOT locale, so names compare by char values, not by any language's
      // collation.
      case "name": c = Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT)); break;
      case "popular": c = Comparator.comparingInt((Seed.ProductSeed p) -> p.popularity).reversed(); break;
      default: throw ApiError.field(SORT, "is not a valid sort order");
    }
    list.sort(c);
  }

  private Object products(Req r) {
    // Filtering happens before paging, so page numbers and next_page follow the filtered, sorted
    // list.
    List<Seed.ProductSeed> list = applyFilters(baseProducts(r), r);
    sort(list, r);
    Long pageParam = r.longParam("page");
    // A missing, zero or negative page becomes 1.
    int page = pageParam == null || pageParam < 1 ? 1 : pageParam.intValue();
    // from is clamped, so a page past the end yields an empty slice instead of an exception: with
    // 10 products, page 3 gives from = min(10, 16) = 10 and to = 10.
    int from = Math.min(list.size(), (page - 1) * PRODUCT_PAGE_SIZE);
    int to = Math.min(list.size(), from + PRODUCT_PAGE_SIZE);
    // next_page is page + 1 while items remain after this page, otherwise 0. With 10 products,
    // page 1 has to = 8 < 10 and gives 2, while page 2 has to = 10 and gives 0.
    return Views.obj("products", r.views.products(list.subList(from, to)), "current_page", page,
        "next_page", to < list.size() ? page + 1 : 0);
  }

  /**
   * The label goes under key and the parameter name under name. value repeats base when the option
   * is selected and is null otherwise.
   */
  private static Map<String, Object> option(String key, String name, String base, boolean selected) {
    return Views.obj("key", key, "name", name, "base", base, "value", selected ? base : null);
  }

  private Object filters(Req r) {
    // Options come from baseProducts, before any filter option applies, so after choosing one
    // brand every brand of the category and search is still listed.
    List<Seed.ProductSeed> base = baseProducts(r);
    List<Object> filters = new ArrayList<>();
    List<String> sort = r.filterValues(SORT);
    String sortKey = sort.isEmpty() ? "popular" : sort.get(0);
    List<Object> sortOptions = new ArrayList<>();
    for (String[] s : SORTS) sortOptions.add(option(s[1], SORT, s[0], s[0].equals(sortKey)));
    filters.add(Views.obj("name", "Sort", "type", "sort", "options", sortOptions,
        "parameter", Arrays.asList(SORT)));

    Set<String> selectedBrands = new LinkedHashSet<>(r.filterValues(BRAND));
    Map<String, String> brands = new java.util.TreeMap<>();
    // The TreeMap orders brands by display name and removes duplicate names. Two names with the
    // same slug both appear and are selected together.
    for (Seed.ProductSeed p : base) brands.put(p.brand, slug(p.brand));
    List<Object> brandOptions = new ArrayList<>();
    for (Map.Entry<String, String> b : brands.entrySet()) {
      brandOptions.add(option(b.getKey(), BRAND, b.getValue(), selectedBrands.contains(b.getValue())));
    }
    filters.add(Views.obj("name", "Brand", "type", "multiple_select", "options", brandOptions,
        "parameter", Arrays.asList(BRAND)));

    Set<String> availability = new LinkedHashSet<>(r.filterValues(AVAILABILITY));
    filters.add(Views.obj("name", "Availability", "type", "multiple_select", "options", Arrays.asList(
        option("Can be ordered online", AVAILABILITY, "online", availability.contains("online")),
        option("In a store", AVAILABILITY, "store", availability.contains("store"))),
        "parameter", Arrays.asList(AVAILABILITY)));

    // No price filter is offered when nothing matches the category and search.
    if (!base.isEmpty()) {
      double low = Double.MAX_VALUE;
      double high = 0;
      for (Seed.ProductSeed p : base) {
        low = Math.min(low, p.variants.get(0).price);
        high = Math.max(high, p.variants.get(0).price);
      }
      List<String> min = r.filterValues(PRICE_MIN);
      List<String> max = r.filterValues(PRICE_MAX);
      // Bounds are rounded outward to whole units, so prices 9.5 and 20.1 give From 9 and To 21.
      Map<String, Object> from = option("From", PRICE_MIN, String.valueOf((long) Math.floor(low)), false);
      Map<String, Object> to = option("To", PRICE_MAX, String.valueOf((long) Math.ceil(high)), false);
      // The client's own min and max are echoed back as values, exactly as sent, even when they
      // lie outside the range.
      if (!min.isEmpty()) from.put("value", min.get(0));
      if (!max.isEmpty()) to.put("value", max.get(0));
      filters.add(Views.obj("name", "Price", "type", "range", "unit", state.seed.currencySymbol,
          "options", Arrays.asList(from, to), "parameter", Arrays.asList(PRICE_MIN, PRICE_MAX)));
    }
    return Views.obj("filters", filters);
  }

  private Seed.ProductSeed productOr404(long id) {
    Seed.ProductSeed p = state.products.get(id);
    if (p == null) throw ApiError.notFound("Product not found");
    return p;
  }

  private Object product(Req r) {
    return r.views.product(productOr404(r.id(1)));
  }

  private Object scanner(Req r) {
    String code = r.param("query");
    if (code == null) throw ApiError.field("query", "can't be blank");
    // Looks the code up among variant EANs; an unknown barcode is 404.
    Seed.VariantSeed v = state.variantByEan(code);
    if (v == null) throw ApiError.notFound("No product with the barcode " + code);
    Map<String, Object> product = r.views.product(state.productOfVariant.get(v.id));
    // default_variant in the product view is replaced by the scanned variant.
    product.put("default_variant", r.views.variant(v));
    return Views.obj("product", product);
  }

  private Object suggest(Req r) {
    String query = r.param("s");
    List<Object> categories = new ArrayList<>();
    List<Object> keywords = new ArrayList<>();
    List<Object> products = new ArrayList<>();
    if (query != null) {
      // Categories match when their title holds the whole query as one substring, while products
      // use word matching. So a two-word query can find products without finding any category by
      // title.
      String q = query.toLowerCase(Locale.ROOT);
      Set<Long> categoryIds = new LinkedHashSet<>();
      for (Seed.CategorySeed c : state.categories.values()) {
        if (c.title.toLowerCase(Locale.ROOT).contains(q)) categoryIds.add(c.id);
      }
      Set<String> words = new LinkedHashSet<>();
      for (Seed.ProductSeed p : state.products.values()) {
        if (!matches(p, query)) continue;
        // Each matching product also adds its own category, after the title matches; the set keeps
        // first-seen order and ignores repeats.
        categoryIds.add(p.category);
        // At most four products, the first matches in state.products' order. Every product is
        // still scanned so that categories and keywords can fill up.
        if (products.size() < 4) products.add(Views.obj("product", r.views.product(p)));
        for (String phrase : new String[] {p.brand, p.name}) {
          // A brand or name becomes a keyword only when it holds the whole lower-cased query, and
          // it is stored lower-cased.
          if (phrase.toLowerCase(Locale.ROOT).contains(q)) words.add(phrase.toLowerCase(Locale.ROOT));
        }
      }
      for (Long id : categoryIds) {
        // At most five categories and five keywords are returned.
        if (categories.size() == 5) break;
        Seed.CategorySeed c = state.categories.get(id);
        // The typed text within a category: the app shows "parent" (the category) on the row and
        // keeps "suggestion" as the search text and the history entry.
        categories.add(Views.obj("suggestion", query, "object_id", c.id, "key", "f[category_id]",
            "value", String.valueOf(c.id), "parent", c.title));
      }
      for (String w : words) {
        if (keywords.size() == 5) break;
        keywords.add(Views.obj("suggestion", w));
      }
    }
    return Views.obj("suggestions", Views.obj("categories", Views.obj("suggestions", categories),
        "keywords", Views.obj("suggestions", keywords), "products", Views.obj("suggestions", products)));
  }

  /**
   * Bought: products ordered together with this one, then popular products of other
   * departments. Viewed: the same category first, then the same department. The product itself
   * and what is already in the cart are left out.
   */
  private Object recommendations(Req r, boolean bought) {
    Seed.ProductSeed product = productOr404(r.id(1));
    Set<Long> exclude = new LinkedHashSet<>();
    exclude.add(product.id);
    // An unknown cart_token excludes nothing instead of failing.
    State.Cart cart = r.param("cart_token") != null ? state.carts.get(r.param("cart_token")) : null;
    if (cart != null) for (State.CartLine l : cart.items) exclude.add(state.productOfVariant.get(l.variantId).id);
    List<Seed.ProductSeed> ranked = new ArrayList<>(state.products.values());
    // Popularity descending sets the order of the fallback fill in both modes.
    ranked.sort(Comparator.comparingInt((Seed.ProductSeed p) -> p.popularity).reversed());
    Set<Seed.ProductSeed> picked = new LinkedHashSet<>();
    // The department of the product, taken as the root of its category by state.rootOf.
    long root = state.rootOf(product.category);
    if (bought) {
      for (State.Order o : state.orders.values()) {
        boolean has = false;
        for (State.CartLine l : o.lines) if (state.productOfVariant.get(l.variantId) == product) has = true;
        // Products of every order that contains this one come first, in order iteration order. The
        // product itself is picked here too and is dropped later through exclude.
        if (has) for (State.CartLine l : o.lines) picked.add(state.productOfVariant.get(l.variantId));
      }
      // The rest are filled from other departments, most popular first. The LinkedHashSet keeps
      // earlier picks in front and ignores repeats.
      for (Seed.ProductSeed p : ranked) if (state.rootOf(p.category) != root) picked.add(p);
    } else {
      // Viewed mode never looks outside the department, so a small department can yield fewer than
      // four.
      for (Seed.ProductSeed p : ranked) if (p.category == product.category) picked.add(p);
      for (Seed.ProductSeed p : ranked) if (state.rootOf(p.category) == root) picked.add(p);
    }
    List<Seed.ProductSeed> list = new ArrayList<>();
    for (Seed.ProductSeed p : picked) {
      // Takes the first four picks that are neither excluded nor unsellable on their first
      // variant.
      if (!exclude.contains(p.id) && p.variants.get(0).sellable && list.size() < 4) list.add(p);
    }
    return Views.items(r.views.products(list));
  }

  private Object store(Req r) {
    Seed.StoreSeed s = state.stores.get(r.id(1));
    if (s == null) throw ApiError.notFound("Store not found");
    return r.views.store(s);
  }

  private Object settings(Req r) {
    List<Object> texts = new ArrayList<>();
    for (Seed.PageSeed p : state.seed.pages) {
      // Only pages marked listed appear as texts. The privacy and terms links always use those two
      // slugs, whether or not the seed has such pages.
      if (p.listed) {
        texts.add(Views.obj("resolver", "resolver.web.view", "title", p.title,
            "url", r.views.b + "pages/" + p.slug + ".html"));
      }
    }
    return Views.obj("texts", texts, "privacy_url", r.views.b + "pages/privacy.html",
        "terms_url", r.views.b + "pages/terms.html");
  }

  /**
   * Common shape of a tappable main-page item: what to show, plus the id and type of the resource
   * it refers to.
   */
  private Map<String, Object> resource(Req r, String name, String image, String url, long id, String type) {
    return Views.obj("name", name, "image_url", image, "url", url,
        "resource", Views.obj("id", id, "type", type));
  }

  private Object mainPage(Req r) {
    Views v = r.views;
    List<Object> slider = new ArrayList<>();
    for (Seed.PromotionSeed p : state.promotions.values()) {
      if (p.listed) {
        // a slide's picture is its url; its resource is what a tap opens
        String banner = v.image("promotions/banner-" + p.id);
        slider.add(resource(r, p.name, banner, banner, p.id, "promotion"));
      }
    }
    List<Seed.ProductSeed> ranked = new ArrayList<>(state.products.values());
    ranked.sort(Comparator.comparingInt((Seed.ProductSeed p) -> p.popularity).reversed());
    List<Object> categories = new ArrayList<>();
    for (Seed.CategorySeed c : state.childrenOf(0)) {
      // For each top-level category: text lists its direct children, visual_1x every promotion in
      // its subtree, and visual_2x the two most popular products of its subtree.
      Set<Long> ids = state.subtree(c.id);
      List<Object> text = new ArrayList<>();
      for (Seed.CategorySeed child : state.childrenOf(c.id)) {
        text.add(resource(r, child.title, v.image("categories/category-" + child.id),
            v.b + "categories/" + child.id, child.id, "category"));
      }
      List<Object> visual1 = new ArrayList<>();
      for (Seed.PromotionSeed p : state.promotions.values()) {
        if (ids.contains(p.category)) {
          visual1.add(resource(r, p.name, v.image("promotions/promotion-" + p.id),
              v.b + "promotions/" + p.id, p.id, "promotion"));
        }
      }
      List<Object> visual2 = new ArrayList<>();
      for (Seed.ProductSeed p : ranked) {
        if (ids.contains(p.category) && visual2.size() < 2) {
          // The tile image is the first photo of the first variant, so such products need at least
          // one photo.
          visual2.add(resource(r, p.name, v.image("products/" + p.variants.get(0).photos.get(0)),
              v.b + "products/" + p.id, p.id, "product"));
        }
      }
      String icon = v.image("icons/" + c.icon);
      categories.add(Views.obj("name", c.title, "icon_url", icon, "color", c.color, "content", Views.obj(
          "header", Views.obj("name", c.title, "image_url", v.image("categories/banner-" + c.id),
              "icon_url", icon, "color", c.color),
          "text", text, "visual_1x", visual1, "visual_2x", visual2,
          "base", resource(r, c.title, v.image("categories/category-" + c.id),
              v.b + "categories/" + c.id, c.id, "category"))));
    }
    List<Object> lists = new ArrayList<>();
    for (Seed.AdvertListSeed l : state.seed.advertLists) {
      List<Object> items = new ArrayList<>();
      for (Seed.ProductSeed p : ranked) {
        // A list with a tag takes the products carrying that tag. A list without a tag takes
        // discounted products only when its discounted flag is set, and none otherwise; either way
        // items follow popularity order.
        boolean in = l.tag != null ? p.tags.contains(l.tag) : l.discounted && State.discounted(p.variants.get(0));
        if (in) items.add(v.advertItem(p));
      }
      lists.add(Views.obj("name", l.name, "items", items));
    }
    return Views.obj("slider_items", slider, "categories", categories, "lists", lists);
  }

  private boolean promotionInTaxa(Seed.PromotionSeed p, List<String> taxa) {
    // No taxa means every promotion is kept. Otherwise the promotion's category must lie in the
    // subtree of any id given, and a non-number is a field error.
    if (taxa.isEmpty()) return true;
    for (String t : taxa) {
      try {
        if (state.subtree(Long.parseLong(t)).contains(p.category)) return true;
      } catch (NumberFormatException e) {
        throw ApiError.field("catalog_taxon_ids", "is not a list of numbers");
      }
    }
    return false;
  }

  private Object promotions(Req r) {
    // Accepts catalog_taxon_ids, catalog_taxon_ids[] or indexed names, with values repeated or
    // comma-joined.
    List<String> taxa = r.filterValues("catalog_taxon_ids[]");
    List<Seed.PromotionSeed> list = new ArrayList<>();
    for (Seed.PromotionSeed p : state.promotions.values()) {
      if (p.listed && promotionInTaxa(p, taxa)) list.add(p);
    }
    Long pageParam = r.longParam("page");
    int page = pageParam == null || pageParam < 1 ? 1 : pageParam.intValue();
    int from = Math.min(list.size(), (page - 1) * PROMOTION_PAGE_SIZE);
    int to = Math.min(list.size(), from + PROMOTION_PAGE_SIZE);
    List<Object> items = new ArrayList<>();
    for (Seed.PromotionSeed p : list.subList(from, to)) items.add(r.views.promotion(p, true));
    // Same clamping as products, and total_pages rounds up: 7 promotions at 3 per page give (7 +
    // 2) / 3 = 3 pages, and page 3 holds one.
    int pages = (list.size() + PROMOTION_PAGE_SIZE - 1) / PROMOTION_PAGE_SIZE;
    return Views.obj("items", items, "pagination", Views.obj("current_page", page,
        "total_pages", pages, "total_count", list.size()));
  }

  private Object promotionFilters(Req r) {
    Set<Long> roots = new LinkedHashSet<>();
    // One entry per department that has a listed promotion, in first-seen order; a root id with no
    // seed is skipped.
    for (Seed.PromotionSeed p : state.promotions.values()) if (p.listed) roots.add(state.rootOf(p.category));
    List<Object> filters = new ArrayList<>();
    for (Long id : roots) {
      Seed.CategorySeed c = state.categories.get(id);
      if (c != null) filters.add(Views.obj("id", c.id, "title", c.title));
    }
    return Views.obj("filters", filters);
  }

  private Object promotion(Req r) {
    Seed.PromotionSeed p = state.promotions.get(r.id(1));
    if (p == null) throw ApiError.notFound("Promotion not found");
    return r.views.promotion(p, true);
  }

  // ---------------------------------------------------------------- AR models and retail

  private Object arPromos(Req r) {
    Map<String, List<Object>> groups = new LinkedHashMap<>();
    for (Seed.ArSeed a : state.arModels.values()) {
      // Models are grouped by their group text, in the order groups are first met in
      // state.arModels, and each item renders the model's product.
      groups.computeIfAbsent(a.group, k -> new ArrayList<>()).add(r.views.arProduct(state.products.get(a.product)));
    }
    List<Object> promos = new ArrayList<>();
    for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
      promos.add(Views.obj("headline", g.getKey(), "items", g.getValue()));
    }
    return Views.obj("promos", promos);
  }

  /** The model of a product; a product without one gets an empty item (id 0). */
  private Object arProduct(Req r) {
    Seed.ProductSeed p = productOr404(r.id(1));
    // arModels is keyed by product id, so the product's own id finds its model.
    return Views.obj("item", state.arModels.containsKey(p.id) ? r.views.arProduct(p) : Views.obj("id", 0L));
  }

  private Object arFile(Req r) {
    long id = r.id(1);
    if (!state.arModels.containsKey(id)) throw ApiError.notFound("No model for this product");
    // Content.glb builds the bytes from the product name; products and arModels share the product
    // id as key.
    return new Reply(200, "model/gltf-binary", Content.glb(state.products.get(id).name), null);
  }

  /** In-store lookup: the store asked for, else the one nearest to lat/lon, else the first. */
  private Object retail(Req r) {
    String token = r.param("token");
    // The retail token may come as a token parameter or else as the access token. It only has to
    // be present; it is not looked up.
    if (token == null) token = accessToken(r);
    if (token == null) throw ApiError.unauthorized("Retail token missing");
    String code = r.param("query");
    // ean is accepted as another name for query.
    if (code == null) code = r.param("ean");
    if (code == null) throw ApiError.field("query", "can't be blank");
    Seed.StoreSeed store = null;
    Long storeId = r.longParam("store_id");
    if (storeId != null) {
      store = state.stores.get(storeId);
      if (store == null) throw ApiError.notFound("Store not found");
    } else {
      Double lat = r.doubleParam("lat");
      Double lon = r.doubleParam("lon");
      double best = Double.MAX_VALUE;
      for (Seed.StoreSeed s : state.stores.values()) {
        // Distance is a flat approximation in degrees, with the longitude difference scaled by
        // cos(latitude), so at latitude 60 one degree east counts as half a degree. Without both
        // lat and lon every store scores 0 and the first one stays, because only a strictly
        // smaller distance replaces it.
        double d = lat == null || lon == null ? 0 : Math.hypot(s.latitude - lat, (s.longitude - lon) * Math.cos(Math.toRadians(lat)));
        if (store == null || d < best) {
          store = s;
          best = d;
        }
      }
    }
    Seed.VariantSeed v = state.variantByEan(code);
    // ok tells whether the barcode is known; the store fields are filled either way.
    Map<String, Object> result = Views.obj("ok", v != null, "store_id", store.id,
        "store_name", store.name, "store_address", r.views.fullAddress(store));
    if (v != null) {
      int units = state.storeStock(v.id, store.id);
      // With 3 units and abbreviation kg the text is 3 kg, and zero or less gives Out of stock.
      result.put("stock", units > 0 ? units + " " + v.unitAbbreviation : "Out of stock");
      result.put("price", v.price);
    }
    return result;
  }

  // ---------------------------------------------------------------- carts

  private State.Cart cart(Req r, String token, State.User user) {
    State.Cart c = state.carts.get(token);
    // An ordered (closed) cart is gone: its token names no cart, and the client starts a new one.
    if (c == null || !"open".equals(c.state)) throw ApiError.notFound("Cart not found");
    // A cart that has an owner is visible only to that owner; everyone else, anonymous callers
    // included, gets the same 404 as for a missing cart.
    if (c.userId != null && (user == null || user.id != c.userId)) throw ApiError.notFound("Cart not found");
    // The first signed-in access to an anonymous cart makes that user its owner, so later
    // anonymous access fails.
    if (c.userId == null && user != null) c.userId = user.id;
    return c;
  }

  private State.Cart openCart(Req r, String token, State.User user) {
    State.Cart c = cart(r, token, user);
    if (!"open".equals(c.state)) throw ApiError.unprocessable("This cart is closed");
    return c;
  }

  private Object createCart(Req r) {
    // The cart is owned by the caller when a live token is sent and anonymous when none is sent; a
    // dead token is 401.
    State.User user = optionalUserStrict(r);
    return r.views.cart(state.newCart(user != null ? user.id : null));
  }

  /** Checks a quantity against sale, stock and minimum rules. */
  private void checkQuantity(Seed.VariantSeed v, int quantity) {
    // The rules run in this order and the first failure is reported: quantity not positive, not
    // sellable, below the minimum, no stock, more than stock.
    if (quantity <= 0) throw ApiError.field("quantity", "must be greater than 0");
    if (!v.sellable) throw ApiError.unprocessable("This product can't be bought online");
    if (quantity < v.minQuantity) {
      throw ApiError.unprocessable("The smallest quantity is " + (long) v.minQuantity + " " + v.unitAbbreviation);
    }
    int available = state.onlineStock(v.id);
    if (available == 0) throw ApiError.unprocessable("This product is out of stock");
    // Stock equal to the quantity is accepted: with 5 in stock, 5 passes and 6 gives Only 5 left
    // in stock.
    if (quantity > available) throw ApiError.unprocessable("Only " + available + " left in stock");
  }

  private Object addItem(Req r) {
    State.Cart cart = openCart(r, r.path[1], optionalUserStrict(r));
    Long id = r.longParam("id");
    if (id == null) throw ApiError.field("id", "can't be blank");
    Seed.VariantSeed v = state.variants.get(id);
    // The id may name a variant or a product, and a product falls back to its first variant.
    // Variants are tried first, so an id used by both resolves to the variant.
    if (v == null && state.products.containsKey(id)) v = state.products.get(id).variants.get(0);
    if (v == null) throw ApiError.notFound("Product not found");
    Long quantity = r.longParam("quantity");
    // No quantity means one unit.
    int add = quantity == null ? 1 : quantity.intValue();
    if (add <= 0) throw ApiError.field("quantity", "must be greater than 0");
    int total = add;
    // The check covers the total after adding: with 3 already in the cart and 2 added, 5 is
    // checked against the minimum and the stock.
    for (State.CartLine l : cart.items) if (l.variantId == v.id) total += l.quantity;
    checkQuantity(v, total);
    state.addToCart(cart, v.id, add);
    return r.views.cart(cart);
  }

  private State.CartLine line(State.Cart cart, long id) {
    for (State.CartLine l : cart.items) if (l.id == id) return l;
    throw ApiError.notFound("Cart item not found");
  }

  private Object updateItem(Req r) {
    State.Cart cart = openCart(r, r.path[1], optionalUserStrict(r));
    State.CartLine line = line(cart, r.id(2));
    Long quantity = r.longParam("quantity");
    if (quantity == null) throw ApiError.field("quantity", "can't be blank");
    // Quantity 0 removes the line without any check. Any other value replaces the quantity and is
    // checked as the new total, so a negative value fails.
    if (quantity == 0) {
      cart.items.remove(line);
    } else {
      checkQuantity(state.variants.get(line.variantId), quantity.intValue());
      line.quantity = quantity.intValue();
      line.updatedAt = State.now();
    }
    cart.updatedAt = State.now();
    return r.views.cart(cart);
  }

  private Object removeItem(Req r) {
    State.Cart cart = openCart(r, r.path[1], optionalUserStrict(r));
    cart.items.remove(line(cart, r.id(2)));
    cart.updatedAt = State.now();
    // Answers 204 without a body, whereas updateItem returns the cart.
    return Reply.noContent();
  }

  // ---------------------------------------------------------------- checkout

  /** The user's open cart with a checkout, started here when there is none yet. */
  private State.Cart checkoutCart(Req r, State.User user) {
    State.Cart cart = openCart(r, r.path[1], user);
    if (cart.checkout == null) {
      // A checkout is started only for a non-empty cart, and it then stays on the cart until
      // release clears it.
      if (cart.items.isEmpty()) throw ApiError.unprocessable("Your cart is empty");
      cart.checkout = new State.Checkout();
      // The newsletter choice starts from the user's setting, with null counting as false.
      cart.checkout.newsletter = Boolean.TRUE.equals(user.newsletter);
    }
    return cart;
  }

  private Object checkoutView(Req r, boolean initiate) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    // Only a line that reports an error stops the request. If checkoutPossible is false but no
    // line has an error, the view is still returned.
    if (initiate && !state.checkoutPossible(cart)) {
      for (State.CartLine l : cart.items) {
        String error = state.lineError(l);
        if (error != null) throw ApiError.unprocessable(state.productOfVariant.get(l.variantId).name + ": " + error);
      }
    }
    return r.views.checkout(cart, user);
  }

  private Object updateCheckout(Req r) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    State.Checkout c = cart.checkout;
    // The app sends every id it holds with each change, so with a new shipping method the old
    // delivery time, pick-up point or payment method may not fit it any more: those are dropped.
    boolean methodChanged = false;
    Long shippingId = r.longParam("shipping_method_id");
    if (shippingId != null) {
      Seed.ShippingSeed m = state.shippingMethods.get(shippingId);
      if (m == null) throw ApiError.field("shipping_method_id", "is not valid");
      String unavailable = state.shippingUnavailable(m, cart);
      if (unavailable != null) throw ApiError.unprocessable(unavailable);
      Seed.ShippingSeed old = state.shippingOf(c);
      c.shippingMethodId = m.id;
      // old != m compares objects, so an unchanged method counts as unchanged only when shippingOf
      // yields the same seed instance as state.shippingMethods.
      methodChanged = old != m;
      if (old != m) {
        c.deliveryTimeId = null;
        // A pick-up point survives a change between methods with the same identifier and is
        // cleared otherwise.
        if (old == null || !old.identifier.equals(m.identifier)) c.pickupPointId = null;
        // Services are dropped unless the new method is a courier method, which is the same rule
        // addService enforces.
        if (!State.isCourier(m)) c.services.clear();
        Seed.PaymentSeed p = c.paymentMethodId != null ? state.paymentMethods.get(c.paymentMethodId) : null;
        // A payment method the new shipping no longer allows is cleared rather than rejected.
        if (p != null && !state.paymentAllowed(p, c)) c.paymentMethodId = null;
      }
    }
    Long paymentId = r.longParam("payment_method_id");
    if (paymentId != null) {
      Seed.PaymentSeed p = state.paymentMethods.get(paymentId);
      if (p == null || !state.paymentAllowed(p, c)) {
        // In a request that also changed the method, a payment id that does not fit is skipped
        // silently. An unknown id is rejected in every case.
        if (p == null || !methodChanged) throw ApiError.field("payment_method_id", "is not valid");
      } else {
        c.paymentMethodId = p.id;
      }
    }
    // The order view sends 0 for an address not chosen yet, and the app sends back what it got.
    Long shippingAddress = r.longParam("shipping_address_id");
    if (shippingAddress != null && shippingAddress != 0) {
      // Only an address belonging to this user is accepted.
      if (!state.ownsAddress(user, shippingAddress)) throw ApiError.field("shipping_address_id", "is not valid");
      c.shippingAddressId = shippingAddress;
    }
    Long billingAddress = r.longParam("billing_address_id");
    if (billingAddress != null && billingAddress != 0) {
      if (!state.ownsAddress(user, billingAddress)) throw ApiError.field("billing_address_id", "is not valid");
      c.billingAddressId = billingAddress;
    }
    Long pickupPoint = r.longParam("pickup_point_id");
    if (pickupPoint != null) {
      // After a method change, a pick-up point that does not fit is skipped; without a change it
      // is a field error.
      if (state.pickupPointIds(cart).contains(pickupPoint)) {
        c.pickupPointId = pickupPoint;
      } else if (!methodChanged) {
        throw ApiError.field("pickup_point_id", "is not valid");
      }
    }
    Long deliveryTime = r.longParam("delivery_time_id");
    if (deliveryTime != null) {
      boolean known = false;
      Seed.ShippingSeed m = state.shippingOf(c);
      // Delivery times are checked against the current method's slots, whose first element is the
      // slot id. With no method chosen, no time is known.
      if (m != null) for (Object[] slot : state.deliveryTimes(m)) if (slot[0].equals(deliveryTime)) known = true;
      if (known) {
        c.deliveryTimeId = deliveryTime;
      } else if (!methodChanged) {
        throw ApiError.field("delivery_time_id", "is not valid");
      }
    }
    // has() is true for an empty value while param gives null, so sending an empty comment clears
    // it.
    if (r.has("comment")) c.comment = r.param("comment");
    if (r.has("newsletter")) c.newsletter = r.flag("newsletter");
    if (r.has("user_email")) {
      String email = r.param("user_email");
      // An empty user_email also clears the field, because param is null and the format check is
      // skipped.
      if (email != null && !EMAIL.matcher(email).matches()) throw ApiError.field("user_email", "is not a valid e-mail address");
      c.userEmail = email;
    }
    cart.updatedAt = State.now();
    return r.views.checkout(cart, user);
  }

  private Object submit(Req r) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    // All submit rules live in State.submitProblem. The first problem it reports becomes a 422,
    // and state.submit is then not called.
    String problem = state.submitProblem(cart, user);
    if (problem != null) throw ApiError.unprocessable(problem);
    return r.views.order(state.submit(cart, user));
  }

  private Object addCoupon(Req r) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    String code = r.param("coupon_code");
    if (code == null) throw ApiError.unprocessable("Enter a coupon code");
    String problem = state.couponProblem(state.coupon(code), cart);
    if (problem != null) throw ApiError.unprocessable(problem);
    // On success the coupon's own code from state.coupon is stored, not the text the user typed.
    cart.checkout.couponCode = state.coupon(code).code;
    return r.views.checkout(cart, user);
  }

  private Object removeCoupon(Req r) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    // Succeeds even when no coupon is set.
    cart.checkout.couponCode = null;
    return r.views.checkout(cart, user);
  }

  private Seed.ServiceSeed service(Req r) {
    Long id = r.longParam("service_id");
    if (id == null) throw ApiError.field("service_id", "can't be blank");
    Seed.ServiceSeed s = state.services.get(id);
    if (s == null) throw ApiError.notFound("Service not found");
    return s;
  }

  private Object addService(Req r) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    Seed.ServiceSeed s = service(r);
    // Services need courier delivery at the moment they are added; a later change away from
    // courier clears them in updateCheckout.
    if (!State.isCourier(state.shippingOf(cart.checkout))) {
      throw ApiError.unprocessable("Services can only be ordered with courier delivery");
    }
    cart.checkout.services.add(s.id);
    return r.views.checkout(cart, user);
  }

  private Object removeService(Req r) {
    State.User user = requireUser(r);
    State.Cart cart = checkoutCart(r, user);
    // Removing a service that is not ordered is 404.
    if (!cart.checkout.services.remove(service(r).id)) throw ApiError.notFound("The service is not ordered");
    return Reply.noContent();
  }

  private Object release(Req r) {
    State.User user = requireUser(r);
    // Drops the checkout but leaves the cart and its items open, so the next checkout call starts
    // over with the user's defaults. It uses openCart, so no checkout needs to exist first.
    openCart(r, r.path[1], user).checkout = null;
    return Reply.noContent();
  }

  // ---------------------------------------------------------------- orders and web payment

  private Object orders(Req r) {
    State.User user = requireUser(r);
    List<Object> list = new ArrayList<>();
    // Inserting at index 0 reverses state.orders' iteration order, so if orders are kept in
    // creation order the newest comes first.
    for (State.Order o : state.orders.values()) if (o.userId == user.id) list.add(0, r.views.order(o));
    return Views.items(list);
  }

  private State.Order order(Req r, State.User user) {
    State.Order o = state.orders.get(r.id(1));
    if (o == null || o.userId != user.id) throw ApiError.notFound("Order not found");
    return o;
  }

  private Object invoice(Req r) {
    State.Order o = order(r, requireUser(r));
    List<String> lines = new ArrayList<>();
    // The heading says Invoice only once financialState is paid, and Pro forma invoice before
    // that.
    lines.add(("paid".equals(o.financialState) ? "Invoice " : "Pro forma invoice ") + o.number);
    lines.add("Date: " + o.submittedAt);
    for (State.CartLine l : o.lines) {
      // Line prices are read from the order by cart line id, not recomputed from current variant
      // prices.
      lines.add(state.productOfVariant.get(l.variantId).name + "  x" + l.quantity + "  " + o.linePrices.get(l.id));
    }
    lines.add("Services: " + o.subtotalServices);
    if (o.discount > 0) lines.add("Discount: -" + o.discount);
    // The VAT share is computed by Views from the total.
    lines.add("Total: " + o.total + " (VAT " + r.views.vat(o.total) + ")");
    return new Reply(200, "application/pdf", Content.pdf(lines), null);
  }

  private Object paymentPage(Req r) {
    State.Order o = state.orderByPaymentToken(r.path[1]);
    // An unknown token gets an HTML 404 page rather than JSON.
    if (o == null) {
      return new Reply(404, "text/html; charset=utf-8", Content.html("Payment not found",
          "<p>This payment link is not valid or the order is already paid.</p>").getBytes(StandardCharsets.UTF_8), null);
    }
    String method = state.paymentMethods.get(o.paymentMethodId).name;
    // The Pay and Cancel links lead back to this server's pay and cancel routes for the same
    // token.
    String base = r.views.b + "payments/" + o.paymentToken;
    return Reply.html(Content.html("Pay for order " + o.number,
        "<p>" + Content.escape(method) + "</p><p id=\"amount\">" + o.total + " " + state.seed.currencySymbol + "</p>"
            + "<p><a id=\"pay\" href=\"" + base + "/pay\">Pay</a></p>"
            + "<p><a id=\"cancel\" href=\"" + base + "/cancel\">Cancel</a></p>"));
  }

  /** Pay or cancel, then redirect to the app's own scheme, which the app's payment screen watches for. */
  private Object paymentResult(Req r, boolean pay) {
    State.Order o = state.orderByPaymentToken(r.path[1]);
    if (o == null) throw ApiError.notFound("Payment not found");
    String number = o.number;
    // Cancel changes nothing in state, so the same link can still be paid later; only pay marks
    // the order paid.
    if (pay) state.markPaid(o);
    return Reply.redirect("krauta://payment?status=" + (pay ? "success" : "cancel") + "&order=" + number);
  }

  // ---------------------------------------------------------------- wish lists

  private State.WishList wishList(Req r, State.User user) {
    State.WishList w = state.wishLists.get(r.id(1));
    // Another user's list gets the same 404 as a missing one.
    if (w == null || w.userId != user.id) throw ApiError.notFound("List not found");
    return w;
  }

  private Object wishLists(Req r) {
    State.User user = requireUser(r);
    List<Object> list = new ArrayList<>();
    for (State.WishList w : state.wishLists.values()) if (w.userId == user.id) list.add(r.views.wishList(w, false));
    return Views.items(list);
  }

  private String listName(Req r) {
    String name = r.param("name");
    if (name == null) throw ApiError.field("name", "can't be blank");
    // Blank names are rejected, and length counts UTF-16 chars, so 60 passes and 61 fails.
    if (name.length() > 60) throw ApiError.field("name", "is too long (maximum is 60 characters)");
    return name;
  }

  private Object createWishList(Req r) {
    State.User user = requireUser(r);
    State.WishList w = new State.WishList();
    w.name = listName(r);
    w.id = state.nextId();
    w.userId = user.id;
    // The share token is what /lists/{} looks up, so the list can be opened without signing in.
    w.shareToken = state.randomHex(8);
    w.createdAt = State.now();
    w.updatedAt = w.createdAt;
    state.wishLists.put(w.id, w);
    return r.views.wishList(w, true);
  }

  private Object updateWishList(Req r) {
    State.WishList w = wishList(r, requireUser(r));
    // Only the fields sent change, and a name that is sent is checked again.
    if (r.has("name")) w.name = listName(r);
    if (r.has("notifications_enabled")) w.notify = r.flag("notifications_enabled");
    w.updatedAt = State.now();
    return r.views.wishList(w, true);
  }

  private Object deleteWishList(Req r) {
    state.wishLists.remove(wishList(r, requireUser(r)).id);
    return Reply.noContent();
  }

  private State.WishItem wishItem(State.WishList w, long id) {
    for (State.WishItem i : w.items) if (i.id == id) return i;
    throw ApiError.notFound("List item not found");
  }

  private Object deleteWishListItem(Req r) {
    State.WishList w = wishList(r, requireUser(r));
    // Item ids come from state.nextId but are searched for within this list only.
    w.items.remove(wishItem(w, r.id(2)));
    w.updatedAt = State.now();
    return Reply.noContent();
  }

  /** Moves what can be bought online into the cart; the rest stays on the list. */
  private void moveToCart(State.WishList w, List<State.WishItem> items, State.Cart cart) {
    int moved = 0;
    // Iterates over a copy because items may be w.items itself, which the loop removes from.
    for (State.WishItem i : new ArrayList<>(items)) {
      Seed.VariantSeed v = state.variants.get(i.variantId);
      // Each item moves one unit or its minimum quantity, whichever is larger, truncated to whole
      // units.
      int quantity = (int) Math.max(1, v.minQuantity);
      int inCart = 0;
      // inCart is the quantity already on the matching line. An item fits only when online stock
      // covers that plus the amount being moved.
      for (State.CartLine l : cart.items) if (l.variantId == v.id) inCart = l.quantity;
      if (v.sellable && state.onlineStock(v.id) >= inCart + quantity) {
        state.addToCart(cart, v.id, quantity);
        w.items.remove(i);
        moved++;
      }
    }
    // Fails only when nothing moved. A partial move succeeds and leaves the rest on the list, and
    // an empty list moves nothing and still succeeds.
    if (moved == 0 && !items.isEmpty()) throw ApiError.unprocessable("None of the items can be bought online");
    w.updatedAt = State.now();
  }

  private Object moveWishListToCart(Req r) {
    State.User user = requireUser(r);
    State.WishList w = wishList(r, user);
    moveToCart(w, w.items, openCart(r, r.path[2], user));
    return Reply.noContent();
  }

  private Object moveWishListItemToCart(Req r) {
    State.User user = requireUser(r);
    State.WishList w = wishList(r, user);
    State.WishItem item = wishItem(w, r.id(2));
    // A single item goes to the user's cart from state.openCartOf, not to a cart named in the
    // path.
    moveToCart(w, Collections.singletonList(item), state.openCartOf(user.id));
    return Reply.noContent();
  }

  /**
   * Returns all of the user's lists, plus, for each variant of this product, the ids of the lists
   * holding it, in first-seen order.
   */
  private Object productWishLists(Req r) {
    State.User user = requireUser(r);
    Seed.ProductSeed p = productOr404(r.id(1));
    List<Object> lists = new ArrayList<>();
    Map<Long, List<Long>> links = new LinkedHashMap<>();
    for (State.WishList w : state.wishLists.values()) {
      if (w.userId != user.id) continue;
      lists.add(r.views.wishList(w, false));
      for (State.WishItem i : w.items) {
        if (i.productId == p.id) links.computeIfAbsent(i.variantId, k -> new ArrayList<>()).add(w.id);
      }
    }
    List<Object> linkList = new ArrayList<>();
    for (Map.Entry<Long, List<Long>> e : links.entrySet()) {
      linkList.add(Views.obj("variant_id", e.getKey(), "wishlist_ids", e.getValue()));
    }
    return Views.obj("wishlists", lists, "links", linkList);
  }

  private List<State.WishList> listsFromIds(Req r, String name, State.User user) {
    List<State.WishList> lists = new ArrayList<>();
    // Ids arrive through filterValues, so add=1,2 and add[]=1&add[]=2 mean the same. An unknown or
    // foreign id fails the whole request before any list changes.
    for (String id : r.filterValues(name)) {
      State.WishList w;
      try {
        w = state.wishLists.get(Long.parseLong(id));
      } catch (NumberFormatException e) {
        throw ApiError.field(name, "is not a list of ids");
      }
      if (w == null || w.userId != user.id) throw ApiError.notFound("List not found");
      lists.add(w);
    }
    return lists;
  }

  private Object updateProductWishLists(Req r) {
    State.User user = requireUser(r);
    Seed.ProductSeed p = productOr404(r.id(1));
    Seed.VariantSeed v = state.variants.get(r.id(2));
    // The variant must belong to the product in the path, or the request is 404.
    if (v == null || state.productOfVariant.get(v.id) != p) throw ApiError.notFound("Product not found");
    List<State.WishList> add = listsFromIds(r, "add", user);
    List<State.WishList> remove = listsFromIds(r, "remove", user);
    for (State.WishList w : add) {
      boolean present = false;
      for (State.WishItem i : w.items) if (i.variantId == v.id) present = true;
      // Adding is idempotent: a list that already holds the variant is left as is and its
      // updatedAt does not move.
      if (!present) {
        State.WishItem i = new State.WishItem();
        i.id = state.nextId();
        i.productId = p.id;
        i.variantId = v.id;
        i.createdAt = State.now();
        i.updatedAt = i.createdAt;
        w.items.add(i);
        w.updatedAt = i.createdAt;
      }
    }
    // Removal runs after adding, so a list named in both add and remove ends up without the
    // variant.
    for (State.WishList w : remove) {
      if (w.items.removeIf(i -> i.variantId == v.id)) w.updatedAt = State.now();
    }
    return Reply.noContent();
  }

  // ---------------------------------------------------------------- addresses

  private Object addresses(Req r) {
    State.User user = requireUser(r);
    List<Object> list = new ArrayList<>();
    // Listed in reverse of state.addresses' iteration order.
    for (State.Address a : state.addresses.values()) if (a.userId == user.id) list.add(0, r.views.address(a));
    return Views.items(list);
  }

  private State.Address address(Req r, State.User user) {
    State.Address a = state.addresses.get(r.id(1));
    if (a == null || a.userId != user.id) throw ApiError.notFound("Address not found");
    return a;
  }

  private static void require(Map<String, List<String>> errors, String field, String value) {
    // Null or whitespace-only counts as blank. Errors collect per field, so all problems are
    // reported at once.
    if (value == null || value.trim().isEmpty()) {
      errors.computeIfAbsent(field, k -> new ArrayList<>()).add("can't be blank");
    }
  }

  private static void invalid(Map<String, List<String>> errors, String field, String message) {
    errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
  }

  /** Creates (existing == null) or updates an address; only the fields sent change. */
  private Object saveAddress(Req r, State.Address existing) {
    State.User user = requireUser(r);
    // Changes go into the object from copy(), or a new one, and it is put into state.addresses
    // only after validation passes.
    State.Address a = existing != null ? existing.copy() : new State.Address();
    if (r.has("first_name")) a.firstName = r.param("first_name");
    if (r.has("last_name")) a.lastName = r.param("last_name");
    if (r.has("phone_number")) a.phone = r.param("phone_number");
    // A non-numeric city_id throws a field error at once, before the other checks run.
    if (r.has("city_id")) a.cityId = r.longParam("city_id");
    if (r.has("street")) a.street = r.param("street");
    if (r.has("postal_code")) a.postalCode = r.param("postal_code");
    if (r.has("company_name")) a.companyName = r.param("company_name");
    if (r.has("company_code")) a.companyCode = r.param("company_code");
    if (r.has("company_vat_code")) a.companyVatCode = r.param("company_vat_code");
    if (r.has("company_address")) a.companyAddress = r.param("company_address");
    if (r.has("comment")) a.comment = r.param("comment");
    if (r.has("type")) a.type = r.param("type");
    Map<String, List<String>> errors = new LinkedHashMap<>();
    // No type means courier, which needs a street, a postal code and a city.
    String type = a.type == null ? "courier" : a.type;
    if (!Arrays.asList("courier", "company", "pickup").contains(type)) invalid(errors, "type", "is not valid");
    require(errors, "first_name", a.firstName);
    require(errors, "last_name", a.lastName);
    require(errors, "phone_number", a.phone);
    // The phone format is checked only when a phone is present; blankness is reported by require.
    if (a.phone != null && !PHONE.matcher(a.phone).matches()) invalid(errors, "phone_number", "is not a valid phone number");
    if (type.equals("courier")) {
      require(errors, "street", a.street);
      require(errors, "postal_code", a.postalCode);
      if (a.cityId == null) invalid(errors, "city_id", "can't be blank");
    }
    if (type.equals("company")) {
      require(errors, "company_name", a.companyName);
      require(errors, "company_code", a.companyCode);
      require(errors, "company_address", a.companyAddress);
    }
    // Postal code format and city existence are checked for every type whenever a value is
    // present.
    if (a.postalCode != null && !POSTAL_CODE.matcher(a.postalCode).matches()) invalid(errors, "postal_code", "is not valid");
    if (a.cityId != null && !state.cities.containsKey(a.cityId)) invalid(errors, "city_id", "is not valid");
    // All collected field errors go back together in one ApiError.fields.
    if (!errors.isEmpty()) throw ApiError.fields(errors);
    a.updatedAt = State.now();
    // Only a new address gets an id, an owner and createdAt here; an update keeps what copy()
    // gave.
    if (existing == null) {
      a.id = state.nextId();
      a.userId = user.id;
      a.createdAt = a.updatedAt;
    }
    state.addresses.put(a.id, a);
    return r.views.address(a);
  }

  private Object deleteAddress(Req r) {
    state.addresses.remove(address(r, requireUser(r)).id);
    return Reply.noContent();
  }

  // ---------------------------------------------------------------- push tokens

  private Object registerPush(Req r) {
    // Registration works anonymously. With a live token the push token is linked to that user, and
    // a later anonymous registration keeps the existing link.
    State.User user = optionalUserStrict(r);
    String token = r.param("token");
    if (token == null) throw ApiError.field("token", "can't be blank");
    // Entries are unique by token value, so registering again updates the service and owner of the
    // same entry.
    State.PushToken p = state.pushTokens.computeIfAbsent(token, k -> new State.PushToken());
    p.token = token;
    // The service defaults to FCM when none is sent.
    p.service = r.param("service") != null ? r.param("service") : "FCM";
    if (user != null) p.userId = user.id;
    return Reply.noContent();
  }

  private State.PushToken pushToken(Req r) {
    String token = r.param("token");
    State.PushToken p = token != null ? state.pushTokens.get(token) : null;
    if (p == null) throw ApiError.notFound("Push token not found");
    return p;
  }

  private Object deletePush(Req r) {
    // Needs no sign-in; the token value alone selects the entry.
    state.pushTokens.remove(pushToken(r).token);
    return Reply.noContent();
  }

  private Object unlinkPush(Req r) {
    State.User user = requireUser(r);
    State.PushToken p = pushToken(r);
    // Only the linked user may unlink. The token stays registered, just without an owner.
    if (p.userId == null || p.userId != user.id) throw ApiError.notFound("Push token not linked");
    p.userId = null;
    return Reply.noContent();
  }

  // ---------------------------------------------------------------- loyalty cards

  private State.CardLink linkOf(Seed.CardSeed c) {
    // cardLinks is keyed by card id, so a card has at most one link.
    return state.cardLinks.get(c.id);
  }

  private Map<String, Object> cardView(Req r, Seed.CardSeed c, State.User user) {
    State.CardLink link = linkOf(c);
    // A link belonging to another user is hidden, and the card is shown as if unlinked.
    return r.views.loyaltyCard(c, link != null && link.userId == user.id ? link : null);
  }

  private static String digits(String s) {
    // Keeps digits only, so +370 600 12345 gives 37060012345, and null gives an empty string.
    return s == null ? "" : s.replaceAll("[^0-9]", "");
  }

  private Object searchCards(Req r) {
    State.User user = requireUser(r);
    String number = r.param("card_number");
    String query = r.param("query");
    List<Object> found = new ArrayList<>();
    if (number != null) {
      // card_number must be exactly 8 digits, and it takes precedence over query.
      if (!number.matches("\\d{8}")) throw ApiError.field("card_number", "must be 8 digits");
      for (Seed.CardSeed c : state.cards.values()) if (c.number.equals(number)) found.add(cardView(r, c, user));
    } else if (query != null) {
      boolean email = query.contains("@");
      String phone = digits(query);
      // A query containing @ must be a valid e-mail. Anything else is treated as a phone and needs
      // at least 6 digits once other characters are stripped.
      if (email ? !EMAIL.matcher(query).matches() : phone.length() < 6) {
        throw ApiError.field("query", "enter an e-mail address or a phone number");
      }
      for (Seed.CardSeed c : state.cards.values()) {
        // An e-mail must match whole, ignoring case. A phone matches when either digit string ends
        // with the other, so 60012345 finds a card stored as +370 600 12345, and a query with the
        // country code finds one stored without it.
        boolean hit = email ? query.equalsIgnoreCase(c.email)
            : c.phone != null && (digits(c.phone).endsWith(phone) || phone.endsWith(digits(c.phone)));
        if (hit) found.add(cardView(r, c, user));
      }
    } else {
      throw ApiError.field("query", "can't be blank");
    }
    return Views.items(found);
  }

  private Seed.CardSeed card(String id) {
    Seed.CardSeed c = id != null ? state.cards.get(id) : null;
    if (c == null) throw ApiError.notFound("Card not found");
    return c;
  }

  /** Links a card to the user, unconfirmed; a card of another account can't be taken. */
  private State.CardLink link(Seed.CardSeed c, State.User user) {
    State.CardLink link = linkOf(c);
    if (link != null && link.userId != user.id) throw ApiError.unprocessable("This card is linked to another account");
    // Linking a card the user already holds returns the existing link with its confirmed state
    // unchanged.
    if (link == null) {
      link = new State.CardLink();
      link.cardId = c.id;
      link.userId = user.id;
      link.linkedAt = State.now();
      link.updatedAt = link.linkedAt;
      state.cardLinks.put(c.id, link);
    }
    return link;
  }

  /** Sends a fresh SMS code or e-mail token for the link. */
  private void sendCode(State.CardLink link, String type) {
    Seed.CardSeed c = state.cards.get(link.cardId);
    if ("sms".equals(type)) {
      if (c.phone == null) throw ApiError.unprocessable("The card has no phone number");
      // An SMS code is six random digits and an e-mail token comes from randomHex(8). Each call
      // replaces any earlier pending code, so only the latest one confirms.
      link.pendingCode = state.randomDigits(6);
      state.send("sms", c.phone, "Card confirmation code", "Your code is " + link.pendingCode, link.pendingCode);
    } else if ("email".equals(type)) {
      if (c.email == null) throw ApiError.unprocessable("The card has no e-mail address");
      link.pendingCode = state.randomHex(8);
      state.send("email", c.email, "Confirm your card",
          "Confirmation token: " + link.pendingCode, link.pendingCode);
    } else {
      // A missing or unknown type is a field error, and pendingType is set only after a code was
      // sent.
      throw ApiError.field("type", "must be sms or email");
    }
    link.pendingType = type;
    link.updatedAt = State.now();
  }

  private Object activateCard(Req r) {
    State.User user = requireUser(r);
    Seed.CardSeed c = card(r.param("card_id"));
    // type none links the card without sending anything; sms or email also needs the matching
    // contact on the card.
    String type = r.param("type") != null ? r.param("type") : "none";
    if (!Arrays.asList("none", "sms", "email").contains(type)) throw ApiError.field("type", "is not valid");
    if (!type.equals("none") && ("sms".equals(type) ? c.phone == null : c.email == null)) {
      throw ApiError.unprocessable("sms".equals(type) ? "The card has no phone number" : "The card has no e-mail address");
    }
    State.CardLink link = link(c, user);
    // No code is sent for a link that is already confirmed.
    if (!type.equals("none") && !link.confirmed) sendCode(link, type);
    return r.views.loyaltyCard(c, link);
  }

  private State.CardLink pendingLink(State.User user) {
    State.CardLink pending = null;
    // When several links wait, the last unconfirmed one in cardLinks order is chosen.
    for (State.CardLink l : state.cardLinks.values()) if (l.userId == user.id && !l.confirmed) pending = l;
    if (pending == null) throw ApiError.notFound("No card is waiting for confirmation");
    return pending;
  }

  private Object sendCardConfirmation(Req r) {
    State.User user = requireUser(r);
    sendCode(pendingLink(user), r.param("type"));
    return Reply.noContent();
  }

  private Object confirmCard(Req r) {
    State.User user = requireUser(r);
    String code = r.param("confirmation_token");
    if (code == null) throw ApiError.field("confirmation_token", "can't be blank");
    String type = r.param("type");
    for (State.CardLink l : state.cardLinks.values()) {
      // Codes compare without regard to case, so hex tokens can be typed in either case; a type,
      // when sent, must equal the pending type.
      if (l.userId == user.id && !l.confirmed && l.pendingCode != null && l.pendingCode.equalsIgnoreCase(code)
          && (type == null || type.equals(l.pendingType))) {
        l.confirmed = true;
        l.confirmedCode = l.pendingCode;
        l.pendingCode = null;
        l.pendingType = null;
        l.updatedAt = State.now();
        return r.views.loyaltyCard(state.cards.get(l.cardId), l);
      }
      // Links are checked one by one in cardLinks order, so whichever matching link comes first
      // decides between confirming and already_confirmed.
      if (l.userId == user.id && l.confirmed && code.equalsIgnoreCase(l.confirmedCode)) {
        throw ApiError.field("already_confirmed", "The card is already confirmed");
      }
    }
    // The error keys are passed as the field name, so the client sees invalid_confirmation_code or
    // already_confirmed as the field.
    throw ApiError.field("invalid_confirmation_code", "The confirmation code is not valid");
  }

  private Object linkedCards(Req r) {
    State.User user = requireUser(r);
    List<State.CardLink> links = new ArrayList<>();
    for (State.CardLink l : state.cardLinks.values()) if (l.userId == user.id) links.add(0, l);
    // Confirmed cards come first because the key is !confirmed and false sorts before true. The
    // sort is stable, so each group keeps the reversed order from add(0).
    links.sort(Comparator.comparing((State.CardLink l) -> !l.confirmed));
    List<Object> list = new ArrayList<>();
    for (State.CardLink l : links) list.add(r.views.loyaltyCard(state.cards.get(l.cardId), l));
    return Views.items(list);
  }

  private State.CardLink userLink(Req r, State.User user) {
    State.CardLink l = state.cardLinks.get(r.path[1]);
    if (l == null || l.userId != user.id) throw ApiError.notFound("Card not found");
    return l;
  }

  private Object linkedCard(Req r) {
    State.User user = requireUser(r);
    State.CardLink l = userLink(r, user);
    return r.views.loyaltyCard(state.cards.get(l.cardId), l);
  }

  private Object deleteCard(Req r) {
    // Only the link is removed; the card seed stays and can be linked again by any account.
    state.cardLinks.remove(userLink(r, requireUser(r)).cardId);
    return Reply.noContent();
  }

  private Object addCardByBarcode(Req r) {
    State.User user = requireUser(r);
    String barcode = r.param("barcode");
    if (barcode == null) throw ApiError.field("barcode", "can't be blank");
    for (Seed.CardSeed c : state.cards.values()) {
      // The barcode is reduced to digits and compared with card numbers. The new link is
      // unconfirmed, and no code is sent.
      if (c.number.equals(digits(barcode))) return r.views.loyaltyCard(c, link(c, user));
    }
    throw ApiError.notFound("Card not found");
  }

  private Object smartCard(Req r) {
    State.User user = requireUser(r);
    double balance = 0;
    for (State.CardLink l : state.cardLinks.values()) {
      // The balance sums only the user's confirmed cards.
      if (l.userId == user.id && l.confirmed) balance += state.cards.get(l.cardId).balance;
    }
    // The number is 77 followed by the user id zero-padded to 14 digits, 16 digits in all: user 42
    // gives 7700000000000042, with short number 000042.
    String number = "77" + String.format("%014d", user.id);
    // Locale.US keeps the decimal point a dot, giving for example 12.50 followed by the currency
    // symbol.
    return Views.obj("id", user.id, "card_number", number,
        "short_card_number", number.substring(number.length() - 6), "state", "active",
        "formatted_account_balance", String.format(Locale.US, "%.2f %s", balance, state.seed.currencySymbol),
        "manage_smart_card_url", r.views.b + "pages/smart-card.html",
        "physical_card", user.physicalCard != null ? Views.obj("card_number", user.physicalCard) : null);
  }

  // ---------------------------------------------------------------- OAuth and users

  private Object token(Req r) {
    String grant = r.param("grant_type");
    if ("password".equals(grant)) {
      String email = r.param("username");
      String password = r.param("password");
      // Login failures use plain 400 errors through ApiError.simple, not 422 field errors.
      if (email == null || password == null) throw ApiError.simple(400, "Enter your e-mail and password");
      State.User user = state.userByEmail(email);
      // An account whose password is null, such as one made by social sign-in, can never sign in
      // with a password.
      if (user == null || user.password == null || !user.password.equals(password)) {
        throw ApiError.simple(400, "Invalid e-mail or password");
      }
      return r.views.oauth(state.issueTokens(user.id));
    }
    if ("refresh_token".equals(grant)) {
      String refresh = r.param("refresh_token");
      Long userId = refresh != null ? state.refreshTokens.get(refresh) : null;
      if (userId == null || !state.users.containsKey(userId)) {
        throw ApiError.simple(400, "The refresh token is invalid");
      }
      // A refresh keeps the same refresh token and issues a new access token tied to it.
      return r.views.oauth(new String[] {state.issueAccessToken(userId, refresh), refresh});
    }
    // Any other grant_type, or none at all, gets 400.
    throw ApiError.simple(400, "Unsupported grant type");
  }

  private Object revoke(Req r) {
    String token = r.param("token");
    if (token != null) {
      // Revoking an access token also drops its refresh token, and revoking a refresh token drops
      // every access token issued from it. Unknown tokens still get 204.
      State.Token t = state.accessTokens.remove(token);
      if (t != null) state.refreshTokens.remove(t.refreshToken);
      if (state.refreshTokens.remove(token) != null) {
        state.accessTokens.values().removeIf(a -> token.equals(a.refreshToken));
      }
    }
    return Reply.noContent();
  }

  private Object register(Req r) {
    String firstName = r.param("first_name");
    String lastName = r.param("last_name");
    String email = r.param("email");
    String password = r.param("password");
    String card = r.param("physical_card_number");
    Map<String, List<String>> errors = new LinkedHashMap<>();
    require(errors, "first_name", firstName);
    require(errors, "last_name", lastName);
    require(errors, "email", email);
    // Whether the e-mail is taken is checked only when its format passes.
    if (email != null && !EMAIL.matcher(email).matches()) invalid(errors, "email", "is not a valid e-mail address");
    else if (state.userByEmail(email) != null) invalid(errors, "email", "has already been taken");
    require(errors, "password", password);
    if (password != null && password.length() < 6) invalid(errors, "password", "is too short (minimum is 6 characters)");
    Seed.CardSeed physical = null;
    if (card != null) {
      // Card numbers are compared with the input after stripping its non-digits.
      for (Seed.CardSeed c : state.cards.values()) if (c.number.equals(digits(card))) physical = c;
      if (physical == null) invalid(errors, "physical_card_number", "card not found");
      else if (linkOf(physical) != null) invalid(errors, "physical_card_number", "is linked to another account");
    }
    // Field errors are reported before the terms consent, so a form with both kinds of problem
    // shows the field errors first.
    if (!errors.isEmpty()) throw ApiError.fields(errors);
    // marketing_consent_2 is the terms consent and must be 1 or true; marketing_consent_1 sets the
    // newsletter.
    if (!r.flag("marketing_consent_2")) throw ApiError.unprocessable("Please accept the terms of use");
    State.User user = state.newUser(email.trim(), firstName, lastName);
    user.password = password;
    user.terms = true;
    user.newsletter = r.flag("marketing_consent_1");
    if (physical != null) {
      user.physicalCard = physical.number;
      State.CardLink link = link(physical, user);
      // The physical card is linked at once and counts as confirmed only when its e-mail equals
      // the new account's, ignoring case.
      link.confirmed = physical.email != null && physical.email.equalsIgnoreCase(user.email);
    }
    state.send("email", user.email, "Welcome", "Your account is ready.", null);
    // A 201 JSON answer needs a Reply because plain results always go out as 200; the body holds
    // the tokens and the user.
    return new Reply(201, "application/json; charset=utf-8", gson.toJson(Views.obj(
        "oauth", r.views.oauth(state.issueTokens(user.id)), "user", r.views.user(user)))
        .getBytes(StandardCharsets.UTF_8), null);
  }

  /**
   * Sign-in with a provider token. The token identifies the provider account; a live app token
   * sent along links the provider to that user, otherwise a user is found or made for it.
   */
  private Object social(Req r, String provider) {
    String providerToken = r.param(provider + "_access_token");
    if (providerToken == null) throw ApiError.unprocessable("Sign-in with " + provider + " failed");
    State.User user = optionalUser(r);
    if (user == null) {
      for (State.User u : state.users.values()) {
        // The provider token itself is stored as the account's provider id, so the same token
        // finds the same user again. The last match in users order wins.
        if (providerToken.equals("facebook".equals(provider) ? u.facebookId : u.googleId)) user = u;
      }
    }
    if (user == null) {
      // A new account has no e-mail and a placeholder name.
      user = state.newUser(null, "facebook".equals(provider) ? "Facebook" : "Google", "user");
    }
    // With a live app token the provider is linked to that user, replacing any earlier provider
    // id.
    if ("facebook".equals(provider)) user.facebookId = providerToken;
    else user.googleId = providerToken;
    return Views.obj("oauth", r.views.oauth(state.issueTokens(user.id)), "user", r.views.user(user));
  }

  private Object resetPassword(Req r) {
    String email = r.param("email");
    if (email == null) throw ApiError.field("email", "can't be blank");
    State.User user = state.userByEmail(email);
    if (user == null) throw ApiError.notFound("No account with this e-mail address");
    // The token travels only inside the e-mail link built from the base URL.
    String token = state.randomHex(12);
    state.send("email", user.email, "Reset your password", r.views.b + "password/edit?token=" + token, token);
    return Reply.noContent();
  }

  private Object updateUser(Req r) {
    State.User user = requireUser(r);
    Map<String, List<String>> errors = new LinkedHashMap<>();
    // Every field is validated before any is applied, so one bad field leaves the user unchanged.
    if (r.has("first_name")) require(errors, "first_name", r.param("first_name"));
    if (r.has("last_name")) require(errors, "last_name", r.param("last_name"));
    String phone = r.param("phone_number");
    if (phone != null && !PHONE.matcher(phone).matches()) invalid(errors, "phone_number", "is not a valid phone number");
    String gender = r.param("profile[gender]");
    // Gender and birth date arrive as profile[...] parameters, but their errors are reported under
    // gender and birth_date.
    if (gender != null && !gender.equals("male") && !gender.equals("female")) invalid(errors, "gender", "is not valid");
    String birthDate = r.param("profile[birth_date]");
    if (birthDate != null && !DATE.matcher(birthDate).matches()) invalid(errors, "birth_date", "is not a valid date");
    if (!errors.isEmpty()) throw ApiError.fields(errors);
    if (r.has("first_name")) user.firstName = r.param("first_name");
    if (r.has("last_name")) user.lastName = r.param("last_name");
    // An empty phone_number clears the phone, since has() is true and param gives null.
    if (r.has("phone_number")) user.phone = phone;
    if (gender != null) user.gender = gender;
    if (birthDate != null) user.birthDate = birthDate;
    if (r.has("marketing_consent_1")) user.newsletter = r.flag("marketing_consent_1");
    // The terms consent can be withdrawn here by sending a value other than 1 or true.
    if (r.has("marketing_consent_2")) user.terms = r.flag("marketing_consent_2");
    user.updatedAt = State.now();
    return Views.obj("user", r.views.user(user));
  }

  private Object deleteUser(Req r) {
    state.deleteUser(requireUser(r));
    return Reply.noContent();
  }

  private Object exportUser(Req r) {
    State.User user = requireUser(r);
    // The export goes out by e-mail only, so an account without an address gets 422.
    if (user.email == null) throw ApiError.unprocessable("The account has no e-mail address");
    List<Object> addresses = new ArrayList<>();
    for (State.Address a : state.addresses.values()) if (a.userId == user.id) addresses.add(r.views.address(a));
    int orders = 0;
    for (State.Order o : state.orders.values()) if (o.userId == user.id) orders++;
    // The mail body is JSON from this class's Gson: the user view, the user's addresses and a
    // count of their orders.
    state.send("email", user.email, "Your data", gson.toJson(Views.obj("user", r.views.user(user),
        "addresses", addresses, "orders", orders)), null);
    return Reply.noContent();
  }

  // ---------------------------------------------------------------- HTML pages

  private Object page(Req r) {
    for (Seed.PageSeed p : state.seed.pages) {
      // Any seeded page is served by slug, listed or not.
      if (p.slug.equals(r.path[1])) return Reply.html(Content.html(p.title, p.body));
    }
    throw ApiError.notFound("Page not found");
  }

  private Object productPage(Req r) {
    Seed.ProductSeed p = productOr404(r.id(1));
    // Shows the description followed by the first variant's price and the currency symbol.
    return Reply.html(Content.html(p.name, p.description + "<p>" + p.variants.get(0).price + " "
        + state.seed.currencySymbol + "</p>"));
  }

  private Object promotionPage(Req r) {
    Seed.PromotionSeed p = state.promotions.get(r.id(1));
    if (p == null) throw ApiError.notFound("Promotion not found");
    return Reply.html(Content.html(p.name, "<h2>" + Content.escape(p.heading) + "</h2>" + p.description));
  }

  private Object categoryPage(Req r) {
    Seed.CategorySeed c = state.categories.get(r.id(1));
    if (c == null) throw ApiError.notFound("Category not found");
    // Links every product in the category's subtree to its /products/{} page, using the request's
    // base URL.
    Set<Long> ids = state.subtree(c.id);
    StringBuilder body = new StringBuilder("<ul>");
    for (Seed.ProductSeed p : state.products.values()) {
      if (ids.contains(p.category)) {
        body.append("<li><a href=\"").append(r.views.b).append("products/").append(p.id).append("\">")
            .append(Content.escape(p.name)).append("</a></li>");
      }
    }
    return Reply.html(Content.html(c.title, body.append("</ul>").toString()));
  }

  private Object listPage(Req r) {
    for (State.WishList w : state.wishLists.values()) {
      // Found by share token rather than by id and served without sign-in; an unknown token is
      // 404.
      if (w.shareToken.equals(r.path[1])) {
        StringBuilder body = new StringBuilder("<ul>");
        for (State.WishItem i : w.items) {
          body.append("<li>").append(Content.escape(state.products.get(i.productId).name)).append("</li>");
        }
        return Reply.html(Content.html(w.name, body.append("</ul>").toString()));
      }
    }
    throw ApiError.notFound("List not found");
  }
}
