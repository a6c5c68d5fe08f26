package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Everything the stand-in server knows: the seed catalogue, indexed, plus what clients create
 * while it runs (users, tokens, carts, checkouts, orders, addresses, wish lists, card links, push
 * tokens, sent messages). All access goes through the dispatcher, which holds the lock.
 */
final class State {
  static final long ACCESS_TOKEN_SECONDS = 7200;

  final Seed seed;
  final Map<Long, Seed.CitySeed> cities = new LinkedHashMap<>();
  final Map<Long, Seed.CategorySeed> categories = new LinkedHashMap<>();
  final Map<String, Seed.TagSeed> tags = new LinkedHashMap<>();
  final Map<Long, Seed.ProductSeed> products = new LinkedHashMap<>();
  final Map<Long, Seed.VariantSeed> variants = new LinkedHashMap<>();
  final Map<Long, Seed.ProductSeed> productOfVariant = new LinkedHashMap<>();
  final Map<Long, Seed.StoreSeed> stores = new LinkedHashMap<>();
  final Map<Long, Seed.TerminalSeed> terminals = new LinkedHashMap<>();
  final Map<Long, Seed.ShippingSeed> shippingMethods = new LinkedHashMap<>();
  final Map<Long, Seed.PaymentSeed> paymentMethods = new LinkedHashMap<>();
  final Map<Long, Seed.ServiceSeed> services = new LinkedHashMap<>();
  final Map<Long, Seed.PromotionSeed> promotions = new LinkedHashMap<>();
  final Map<Long, Seed.ProgramSeed> programs = new LinkedHashMap<>();
  final Map<String, Seed.CardSeed> cards = new LinkedHashMap<>();
  final Map<Long, Seed.ArSeed> arModels = new LinkedHashMap<>();
  /** variant id → store id → units on hand; orders take from it. */
  final Map<Long, Map<Long, Integer>> stock = new LinkedHashMap<>();

  final Map<Long, User> users = new LinkedHashMap<>();
  final Map<String, Token> accessTokens = new LinkedHashMap<>();
  final Map<String, Long> refreshTokens = new LinkedHashMap<>();
  final Map<String, Cart> carts = new LinkedHashMap<>();
  final Map<Long, Order> orders = new LinkedHashMap<>();
  final Map<Long, Address> addresses = new LinkedHashMap<>();
  final Map<Long, WishList> wishLists = new LinkedHashMap<>();
  final Map<String, CardLink> cardLinks = new LinkedHashMap<>();
  final Map<String, PushToken> pushTokens = new LinkedHashMap<>();
  final List<ApiServer.Message> outbox = new ArrayList<>();

  private final SecureRandom random = new SecureRandom();
  private long nextId = 1;
  private long nextOrderNumber = 100001;

  State(Seed seed) {
    this.seed = seed;
    for (Seed.CitySeed c : seed.cities) cities.put(c.id, c);
    for (Seed.CategorySeed c : seed.categories) categories.put(c.id, c);
    for (Seed.TagSeed t : seed.tags) tags.put(t.type, t);
    for (Seed.ProductSeed p : seed.products) {
      products.put(p.id, p);
      for (Seed.VariantSeed v : p.variants) {
        variants.put(v.id, v);
        productOfVariant.put(v.id, p);
        Map<Long, Integer> perStore = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : v.stock.entrySet()) {
          // Stock keys are store ids written as JSON strings; a key that is not a number throws
          // NumberFormatException, and the server does not start.
          perStore.put(Long.parseLong(e.getKey()), e.getValue());
        }
        stock.put(v.id, perStore);
      }
    }
    for (Seed.StoreSeed s : seed.stores) stores.put(s.id, s);
    for (Seed.TerminalSeed t : seed.terminals) terminals.put(t.id, t);
    for (Seed.ShippingSeed s : seed.shippingMethods) shippingMethods.put(s.id, s);
    for (Seed.PaymentSeed p : seed.paymentMethods) paymentMethods.put(p.id, p);
    for (Seed.ServiceSeed s : seed.optionalServices) services.put(s.id, s);
    for (Seed.PromotionSeed p : seed.promotions) promotions.put(p.id, p);
    for (Seed.ProgramSeed p : seed.loyaltyPrograms) programs.put(p.id, p);
    for (Seed.CardSeed c : seed.loyaltyCards) cards.put(c.id, c);
    for (Seed.ArSeed a : seed.arModels) arModels.put(a.product, a);
    for (Seed.UserSeed u : seed.users) {
      User user = newUser(u.email, u.firstName, u.lastName);
      user.password = u.password;
      user.phone = u.phone;
      user.gender = u.gender;
      user.birthDate = u.birthDate;
      user.terms = true;
      user.newsletter = Boolean.FALSE;
    }
  }

  // ---------------------------------------------------------------- runtime records

  static final class User {
    long id; String email; String password; String firstName; String lastName; String phone;
    String gender; String birthDate; String token; Boolean newsletter; boolean terms;
    String facebookId; String googleId; String physicalCard; String createdAt; String updatedAt;
  }

  static final class Token { long userId; long expiresAt; String refreshToken; }

  static final class Cart {
    long id; String token; Long userId; String state = "open"; String createdAt; String updatedAt;
    final List<CartLine> items = new ArrayList<>();
    Checkout checkout;
  }

  static final class CartLine { long id; long variantId; int quantity; String createdAt; String updatedAt; }

  static final class Checkout {
    Long shippingMethodId; Long paymentMethodId; Long shippingAddressId; Long billingAddressId;
    Long pickupPointId; Long deliveryTimeId; String comment; String userEmail; boolean newsletter;
    String couponCode; final Set<Long> services = new LinkedHashSet<>();
  }

  static final class Order {
    long id; String number; long userId; String state; final List<String> states = new ArrayList<>();
    String financialState; final List<CartLine> lines = new ArrayList<>();
    final Map<Long, Double> linePrices = new LinkedHashMap<>();
    Long shippingMethodId; Long paymentMethodId; Long pickupPointId; Long deliveryTimeId;
    String deliveryInterval; Address shippingAddress; Address billingAddress; String couponCode;
    double discount; final List<Long> services = new ArrayList<>(); double shippingPrice;
    double subtotalItems; double subtotalServices; double total; String comment; String paymentToken;
    String createdAt; String updatedAt; String submittedAt;
  }

  static final class Address {
    long id; long userId; String firstName; String lastName; String phone; Long cityId;
    String street; String postalCode; String companyName; String companyCode; String companyVatCode;
    String companyAddress; String comment; String type; String createdAt; String updatedAt;

    Address copy() {
      Address a = new Address();
      a.id = id; a.userId = userId; a.firstName = firstName; a.lastName = lastName; a.phone = phone;
      a.cityId = cityId; a.street = street; a.postalCode = postalCode; a.companyName = companyName;
      a.companyCode = companyCode; a.companyVatCode = companyVatCode;
      a.companyAddress = companyAddress; a.comment = comment; a.type = type;
      a.createdAt = createdAt; a.updatedAt = updatedAt;
      return a;
    }
  }

  static final class WishList {
    long id; long userId; String name; boolean notify; String shareToken; String createdAt;
    String updatedAt; final List<WishItem> items = new ArrayList<>();
  }

  static final class WishItem { long id; long productId; long variantId; String createdAt; String updatedAt; }

  static final class CardLink {
    String cardId; long userId; boolean confirmed; String pendingType; String pendingCode; String confirmedCode;
    String linkedAt; String updatedAt;
  }

  static final class PushToken { String token; String service; Long userId; }

  // ---------------------------------------------------------------- ids, time, money

  long nextId() {
    return nextId++;
  }

  String nextOrderNumber() {
    return "SO" + (nextOrderNumber++);
  }

  String randomHex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  String randomDigits(int count) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < count; i++) s.append(random.nextInt(10));
    return s.toString();
  }

  static String now() {
    return format(new Date());
  }

  static String format(Date date) {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return f.format(date);
  }

  static double money(double value) {
    return Math.round(value * 100.0) / 100.0;
  }

  // ---------------------------------------------------------------- users and tokens

  User newUser(String email, String firstName, String lastName) {
    User u = new User();
    u.id = nextId();
    u.email = email;
    u.firstName = firstName;
    u.lastName = lastName;
    u.token = randomHex(16);
    u.createdAt = now();
    u.updatedAt = u.createdAt;
    users.put(u.id, u);
    return u;
  }

  User userByEmail(String email) {
    if (email == null) return null;
    for (User u : users.values()) {
      if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
    }
    return null;
  }

  /** Issues an access token (expiring) and a refresh token for the user. */
  String[] issueTokens(long userId) {
    String refresh = randomHex(32);
    refreshTokens.put(refresh, userId);
    return new String[] {issueAccessToken(userId, refresh), refresh};
  }

  String issueAccessToken(long userId, String refresh) {
    Token t = new Token();
    t.userId = userId;
    t.refreshToken = refresh;
    // Access tokens live two hours (7200 s); expireAccessTokens sets expiresAt to 0, so
    // userForAccessToken then returns null.
    t.expiresAt = System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000;
    String access = randomHex(32);
    accessTokens.put(access, t);
    return access;
  }

  /** The user of a live access token, or null. */
  User userForAccessToken(String token) {
    Token t = token != null ? accessTokens.get(token) : null;
    if (t == null || t.expiresAt < System.currentTimeMillis()) return null;
    return users.get(t.userId);
  }

  void revokeUserTokens(long userId) {
    accessTokens.values().removeIf(t -> t.userId == userId);
    refreshTokens.values().removeIf(id -> id == userId);
  }

  void deleteUser(User user) {
    revokeUserTokens(user.id);
    users.remove(user.id);
    addresses.values().removeIf(a -> a.userId == user.id);
    wishLists.values().removeIf(w -> w.userId == user.id);
    cardLinks.values().removeIf(l -> l.userId == user.id);
    for (PushToken p : pushTokens.values()) {
      if (p.userId != null && p.userId == user.id) p.userId = null;
    }
    for (Cart c : carts.values()) {
      if (c.userId != null && c.userId == user.id) c.state = "closed";
    }
  }

  void send(String channel, String to, String subject, String body, String code) {
    ApiServer.Message m = new ApiServer.Message(channel, to, subject, body, code);
    outbox.add(m);
    System.out.println("[stubserver] " + m);
  }

  // ---------------------------------------------------------------- catalogue helpers

  List<Seed.CategorySeed> childrenOf(long parentId) {
    List<Seed.CategorySeed> list = new ArrayList<>();
    for (Seed.CategorySeed c : categories.values()) if (c.parent == parentId) list.add(c);
    return list;
  }

  /** The category and everything under it. */
  Set<Long> subtree(long categoryId) {
    Set<Long> ids = new LinkedHashSet<>();
    ids.add(categoryId);
    boolean grown = true;
    while (grown) {
      grown = false;
      for (Seed.CategorySeed c : categories.values()) {
        // Full passes repeat until one adds nothing, so children listed before their parents are
        // still found.
        if (ids.contains(c.parent) && ids.add(c.id)) grown = true;
      }
    }
    return ids;
  }

  /** Root first, the category itself last. */
  List<Seed.CategorySeed> path(long categoryId) {
    List<Seed.CategorySeed> path = new ArrayList<>();
    Seed.CategorySeed c = categories.get(categoryId);
    // The cap of 10 ends the walk if parents form a cycle.
    while (c != null && path.size() < 10) {
      path.add(0, c);
      c = categories.get(c.parent);
    }
    return path;
  }

  long rootOf(long categoryId) {
    List<Seed.CategorySeed> p = path(categoryId);
    return p.isEmpty() ? 0 : p.get(0).id;
  }

  int productCount(long categoryId) {
    Set<Long> ids = subtree(categoryId);
    int n = 0;
    for (Seed.ProductSeed p : products.values()) if (ids.contains(p.category)) n++;
    return n;
  }

  int storeStock(long variantId, long storeId) {
    Integer n = stock.getOrDefault(variantId, Collections.emptyMap()).get(storeId);
    return n != null ? n : 0;
  }

  /** Units that can be sold online: the sum over all stores. */
  int onlineStock(long variantId) {
    int n = 0;
    for (int units : stock.getOrDefault(variantId, Collections.emptyMap()).values()) n += units;
    return n;
  }

  Seed.VariantSeed variantByEan(String code) {
    if (code == null) return null;
    String digits = code.trim();
    for (Seed.VariantSeed v : variants.values()) if (v.ean.contains(digits)) return v;
    return null;
  }

  static boolean discounted(Seed.VariantSeed v) {
    return v.regularPrice > v.price;
  }

  // ---------------------------------------------------------------- carts

  Cart newCart(Long userId) {
    Cart c = new Cart();
    c.id = nextId();
    c.token = randomHex(16);
    c.userId = userId;
    c.createdAt = now();
    c.updatedAt = c.createdAt;
    carts.put(c.token, c);
    return c;
  }

  /** The newest open cart of the user, made when there is none. */
  Cart openCartOf(long userId) {
    Cart found = null;
    for (Cart c : carts.values()) {
      if (c.userId != null && c.userId == userId && "open".equals(c.state)) found = c;
    }
    return found != null ? found : newCart(userId);
  }

  /** Why a line can't be bought as it stands, or null. */
  String lineError(CartLine line) {
    Seed.VariantSeed v = variants.get(line.variantId);
    if (v == null || !v.sellable) return "This product can't be bought online";
    int available = onlineStock(line.variantId);
    if (available == 0) return "Out of stock";
    if (line.quantity > available) return "Only " + available + " left in stock";
    return null;
  }

  String lineWarning(CartLine line) {
    int available = onlineStock(line.variantId);
    // Warns when fewer than three units would remain; for example, 5 on hand and 3 in the cart
    // leaves 2.
    return lineError(line) == null && available - line.quantity < 3 ? "Few items left" : null;
  }

  double linePrice(CartLine line) {
    Seed.VariantSeed v = variants.get(line.variantId);
    return v != null ? v.price : 0;
  }

  double itemsTotal(List<CartLine> lines) {
    double sum = 0;
    for (CartLine l : lines) sum += linePrice(l) * l.quantity;
    return money(sum);
  }

  double weight(List<CartLine> lines) {
    double kg = 0;
    for (CartLine l : lines) {
      Seed.VariantSeed v = variants.get(l.variantId);
      if (v != null) kg += v.weight * l.quantity;
    }
    return kg;
  }

  boolean checkoutPossible(Cart cart) {
    if (!"open".equals(cart.state) || cart.items.isEmpty()) return false;
    for (CartLine l : cart.items) if (lineError(l) != null) return false;
    return true;
  }

  void addToCart(Cart cart, long variantId, int quantity) {
    for (CartLine l : cart.items) {
      if (l.variantId == variantId) {
        l.quantity += quantity;
        l.updatedAt = now();
        cart.updatedAt = l.updatedAt;
        return;
      }
    }
    CartLine l = new CartLine();
    l.id = nextId();
    l.variantId = variantId;
    l.quantity = quantity;
    l.createdAt = now();
    l.updatedAt = l.createdAt;
    cart.items.add(l);
    cart.updatedAt = l.updatedAt;
  }

  // ---------------------------------------------------------------- checkout rules

  Seed.ShippingSeed shippingOf(Checkout c) {
    return c.shippingMethodId != null ? shippingMethods.get(c.shippingMethodId) : null;
  }

  static boolean isCourier(Seed.ShippingSeed m) {
    return m != null && m.identifier.endsWith("COURIER");
  }

  /** Why the method can't take this cart, or null. */
  String shippingUnavailable(Seed.ShippingSeed m, Cart cart) {
    double kg = weight(cart.items);
    if (m.maxWeight > 0 && kg > m.maxWeight) return "Too heavy for " + m.name;
    if ("SAME_DAY_COURIER".equals(m.identifier) && deliveryTimes(m).isEmpty()) {
      return "No time slots left today";
    }
    if ("COLLECT_IN_STORE".equals(m.identifier) && pickupStores(cart).isEmpty()) {
      return "No store has every item";
    }
    return null;
  }

  double shippingPrice(Seed.ShippingSeed m, Cart cart) {
    // The free-from threshold is compared with the items total before any coupon; a product tagged
    // free-shipping frees only courier methods.
    if (m.freeFrom > 0 && itemsTotal(cart.items) >= m.freeFrom) return 0;
    for (CartLine l : cart.items) {
      Seed.ProductSeed p = productOfVariant.get(l.variantId);
      if (p != null && p.tags.contains("free-shipping") && isCourier(m)) return 0;
    }
    return m.price;
  }

  /**
   * Time slots of a courier method, derived from the clock: same day (slots starting two hours
   * from now or later), next day, or days two to four for the plain courier. The id is the date
   * and the slot number (yyyyMMddN), so it stays the same all day.
   */
  List<Object[]> deliveryTimes(Seed.ShippingSeed m) {
    List<Object[]> list = new ArrayList<>();
    if (!isCourier(m)) return list;
    int first;
    int last;
    switch (m.identifier) {
      case "SAME_DAY_COURIER": first = 0; last = 0; break;
      case "NEXT_DAY_COURIER": first = 1; last = 1; break;
      default: first = 2; last = 4;
    }
    Calendar now = Calendar.getInstance();
    for (int day = first; day <= last; day++) {
      Calendar date = (Calendar) now.clone();
      date.add(Calendar.DAY_OF_MONTH, day);
      String ymd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date.getTime());
      String label = new SimpleDateFormat("EEE dd.MM", Locale.US).format(date.getTime());
      for (int i = 0; i < seed.deliverySlots.size(); i++) {
        String slot = seed.deliverySlots.get(i);
        int startHour = Integer.parseInt(slot.substring(0, 2));
        // Same-day slots need a start hour at least two past the current hour: at 13:40 a slot
        // starting at 15 is kept and one at 14 is skipped. The first two characters of each slot
        // must be the start hour.
        if (day == 0 && startHour < now.get(Calendar.HOUR_OF_DAY) + 2) continue;
        // The id is the eight date digits followed by the 1-based slot index, so a tenth slot
        // makes the id one digit longer.
        list.add(new Object[] {Long.parseLong(ymd + (i + 1)), label + ", " + slot});
      }
    }
    return list;
  }

  /** Stores that hold every line of the cart. */
  List<Seed.StoreSeed> pickupStores(Cart cart) {
    List<Seed.StoreSeed> list = new ArrayList<>();
    for (Seed.StoreSeed s : stores.values()) {
      boolean all = true;
      for (CartLine l : cart.items) if (storeStock(l.variantId, s.id) < l.quantity) all = false;
      if (all) list.add(s);
    }
    return list;
  }

  /** Ids of the pickup points the selected method offers (stores or parcel terminals). */
  List<Long> pickupPointIds(Cart cart) {
    List<Long> ids = new ArrayList<>();
    Seed.ShippingSeed m = cart.checkout != null ? shippingOf(cart.checkout) : null;
    if (m == null) return ids;
    if ("COLLECT_IN_STORE".equals(m.identifier)) {
      for (Seed.StoreSeed s : pickupStores(cart)) ids.add(s.id);
    } else if ("PARCEL_TERMINAL".equals(m.identifier)) {
      ids.addAll(terminals.keySet());
    }
    return ids;
  }

  boolean paymentAllowed(Seed.PaymentSeed p, Checkout c) {
    Seed.ShippingSeed m = shippingOf(c);
    return p.onlyFor == null || (m != null && p.onlyFor.equals(m.identifier));
  }

  Seed.CouponSeed coupon(String code) {
    if (code == null) return null;
    for (Seed.CouponSeed c : seed.coupons) if (c.code.equalsIgnoreCase(code.trim())) return c;
    return null;
  }

  /** Why the coupon can't be used on this cart, or null. */
  String couponProblem(Seed.CouponSeed c, Cart cart) {
    if (c == null) return "Coupon code is not valid";
    if (c.expired) return "This coupon has expired";
    if (itemsTotal(cart.items) < c.minTotal) {
      return "This coupon needs an order of at least " + c.minTotal + " " + seed.currencySymbol;
    }
    if (c.category != 0 && couponBase(c, cart) == 0) return "This coupon does not apply to your items";
    return null;
  }

  private double couponBase(Seed.CouponSeed c, Cart cart) {
    if (c.category == 0) return itemsTotal(cart.items);
    Set<Long> ids = subtree(c.category);
    List<CartLine> lines = new ArrayList<>();
    for (CartLine l : cart.items) {
      Seed.ProductSeed p = productOfVariant.get(l.variantId);
      if (p != null && ids.contains(p.category)) lines.add(l);
    }
    return itemsTotal(lines);
  }

  double couponDiscount(Cart cart) {
    Seed.CouponSeed c = cart.checkout != null ? coupon(cart.checkout.couponCode) : null;
    if (c == null || couponProblem(c, cart) != null) return 0;
    double base = couponBase(c, cart);
    // A percent coupon takes that share of its base, and otherwise the fixed amount applies,
    // capped at the base: 10% of 40.00 gives 4.00, and an amount of 50 on a 40.00 base gives
    // 40.00.
    return money(Math.min(base, c.percent > 0 ? base * c.percent / 100.0 : c.amount));
  }

  double servicesTotal(Cart cart) {
    double sum = 0;
    if (cart.checkout != null) {
      // Each service id must be a key of services; shipping is added here too, so this total is
      // services plus delivery.
      for (long id : cart.checkout.services) sum += services.get(id).price;
      Seed.ShippingSeed m = shippingOf(cart.checkout);
      if (m != null) sum += shippingPrice(m, cart);
    }
    return money(sum);
  }

  /** The first thing still missing before the order can be submitted, or null. */
  String submitProblem(Cart cart, User user) {
    if (!checkoutPossible(cart)) return "Some items in the cart can't be ordered";
    Checkout c = cart.checkout;
    Seed.ShippingSeed m = shippingOf(c);
    if (m == null) return "Choose a delivery method";
    String unavailable = shippingUnavailable(m, cart);
    if (unavailable != null) return unavailable;
    if (isCourier(m)) {
      if (c.shippingAddressId == null || !ownsAddress(user, c.shippingAddressId)) {
        return "Choose a delivery address";
      }
      if (c.deliveryTimeId == null) return "Choose a delivery time";
    } else if (c.pickupPointId == null || !pickupPointIds(cart).contains(c.pickupPointId)) {
      return "Choose a pickup point";
    }
    Seed.PaymentSeed p = c.paymentMethodId != null ? paymentMethods.get(c.paymentMethodId) : null;
    if (p == null || !paymentAllowed(p, c)) return "Choose a payment method";
    return null;
  }

  boolean ownsAddress(User user, Long addressId) {
    Address a = addressId != null ? addresses.get(addressId) : null;
    return a != null && user != null && a.userId == user.id;
  }

  /** Turns the checked-out cart into an order, takes the stock and closes the cart. */
  Order submit(Cart cart, User user) {
    Checkout c = cart.checkout;
    Seed.ShippingSeed m = shippingOf(c);
    Seed.PaymentSeed p = paymentMethods.get(c.paymentMethodId);
    Order o = new Order();
    o.id = nextId();
    o.number = nextOrderNumber();
    o.userId = user.id;
    for (CartLine l : cart.items) {
      o.lines.add(l);
      o.linePrices.put(l.id, linePrice(l));
    }
    o.shippingMethodId = m.id;
    o.paymentMethodId = p.id;
    o.shippingPrice = shippingPrice(m, cart);
    if (isCourier(m)) {
      o.shippingAddress = addresses.get(c.shippingAddressId).copy();
      o.deliveryTimeId = c.deliveryTimeId;
      for (Object[] slot : deliveryTimes(m)) {
        if (slot[0].equals(c.deliveryTimeId)) o.deliveryInterval = (String) slot[1];
      }
      o.services.addAll(c.services);
    } else {
      o.pickupPointId = c.pickupPointId;
    }
    Long billing = c.billingAddressId != null && ownsAddress(user, c.billingAddressId)
        ? c.billingAddressId : c.shippingAddressId;
    if (billing != null && addresses.containsKey(billing)) o.billingAddress = addresses.get(billing).copy();
    o.couponCode = coupon(c.couponCode) != null ? coupon(c.couponCode).code : null;
    o.discount = couponDiscount(cart);
    o.subtotalItems = itemsTotal(cart.items);
    o.subtotalServices = servicesTotal(cart);
    // The total is items plus services (shipping included) minus the discount, rounded to cents.
    o.total = money(o.subtotalItems + o.subtotalServices - o.discount);
    o.comment = c.comment;
    o.createdAt = now();
    o.submittedAt = o.createdAt;
    o.updatedAt = o.createdAt;
    o.states.add("new");
    // Web payments leave the order new, with a payment token that orderByPaymentToken and markPaid
    // use later; other methods confirm the order at once.
    if (p.web) {
      o.state = "new";
      o.financialState = "balance_due";
      o.paymentToken = randomHex(16);
    } else {
      o.state = "confirmed";
      o.financialState = "balance_due";
      o.states.add("confirmed");
    }
    takeStock(o);
    if (c.newsletter) user.newsletter = Boolean.TRUE;
    orders.put(o.id, o);
    cart.state = "closed";
    cart.updatedAt = o.createdAt;
    return o;
  }

  private void takeStock(Order o) {
    for (CartLine l : o.lines) {
      int left = l.quantity;
      Map<Long, Integer> perStore = stock.get(l.variantId);
      List<Long> order = new ArrayList<>();
      if (o.pickupPointId != null && perStore.containsKey(o.pickupPointId)) order.add(o.pickupPointId);
      for (Long id : perStore.keySet()) if (!order.contains(id)) order.add(id);
      for (Long storeId : order) {
        // Takes from the chosen pickup store first, then from the other stores in seed order,
        // never below zero in any store.
        int take = Math.min(left, perStore.get(storeId));
        perStore.put(storeId, perStore.get(storeId) - take);
        left -= take;
      }
    }
  }

  Order orderByPaymentToken(String token) {
    for (Order o : orders.values()) if (token.equals(o.paymentToken)) return o;
    return null;
  }

  void markPaid(Order o) {
    o.financialState = "paid";
    o.state = "paid";
    if (!o.states.contains("paid")) o.states.add("paid");
    o.paymentToken = null;
    o.updatedAt = now();
  }
}
