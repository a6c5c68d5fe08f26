package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the JSON objects the app's models read (keys from their @SerializedName names and
 * property names) out of the state. Maps and lists go to Gson; null values are left out.
 */
final class Views {
  private final State s;
  /** Base URL for absolute links, ending in "/". */
  final String b;

  Views(State state, String baseUrl) {
    this.s = state;
    this.b = baseUrl;
  }

  static Map<String, Object> obj(Object... pairs) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
    return m;
  }

  static Map<String, Object> items(Collection<?> items) {
    return obj("items", new ArrayList<>(items));
  }

  String image(String name) {
    return b + "images/" + name + ".png";
  }

  // ---------------------------------------------------------------- catalogue

  Map<String, Object> city(Long id) {
    Seed.CitySeed c = id != null ? s.cities.get(id) : null;
    return c == null ? null : obj("id", c.id, "name", c.name);
  }

  Map<String, Object> taxon(Seed.CategorySeed c) {
    return obj("id", c.id, "title", c.title, "product_count", s.productCount(c.id),
        "leaf", s.childrenOf(c.id).isEmpty(), "created_at", s.seed.createdAt,
        "updated_at", s.seed.createdAt);
  }

  Map<String, Object> rootTaxon() {
    return obj("id", 0L, "title", "Catalogue", "product_count", s.products.size(), "leaf", false,
        "created_at", s.seed.createdAt, "updated_at", s.seed.createdAt);
  }

  List<Object> taxa(List<Seed.CategorySeed> list) {
    List<Object> out = new ArrayList<>();
    for (Seed.CategorySeed c : list) out.add(taxon(c));
    return out;
  }

  Map<String, Object> photo(String name) {
    return obj("url", image("products/" + name));
  }

  Map<String, Object> variant(Seed.VariantSeed v) {
    List<Object> photos = new ArrayList<>();
    for (String p : v.photos) photos.add(photo(p));
    boolean discounted = State.discounted(v);
    String discount = discounted
        ? "-" + Math.round((1 - v.price / v.regularPrice) * 100) + "%" : null;
    Map<String, Object> inventory = obj("unit", v.unit, "unit_abbreviation", v.unitAbbreviation,
        "min_quantity", v.minQuantity, "ean", v.ean, "gtin", v.ean.isEmpty() ? null : "0" + v.ean.get(0),
        "raw_unit", v.rawUnit, "raw_value", v.rawValue, "weight", v.weight);
    Seed.ProductSeed p = s.productOfVariant.get(v.id);
    return obj("id", v.id, "name", v.name, "price", v.price,
        "compare_at_price", discounted ? v.regularPrice : 0.0, "regular_price", discounted ? v.regularPrice : 0.0,
        "discount", discount, "photos", photos, "inventory", inventory,
        "is_sellable_online", v.sellable && s.onlineStock(v.id) > 0,
        "created_at", p.createdAt, "updated_at", p.createdAt);
  }

  List<Object> infoTags(Seed.ProductSeed p) {
    List<Object> list = new ArrayList<>();
    List<String> types = new ArrayList<>(p.tags);
    if (p.coupon != null) types.add("product-discount-coupon");
    for (String type : types) {
      Seed.TagSeed t = s.tags.get(type);
      if (t != null) list.add(obj("type", t.type, "color", t.color, "text", t.text));
    }
    return list;
  }

  /** Delivery options of a product, from the shipping methods and the stock. */
  List<Object> deliveryOptions(Seed.ProductSeed p) {
    Seed.VariantSeed v = p.variants.get(0);
    boolean online = v.sellable && s.onlineStock(v.id) > 0;
    boolean inStore = false;
    for (Seed.StoreSeed st : s.stores.values()) if (s.storeStock(v.id, st.id) > 0) inStore = true;
    List<Object> list = new ArrayList<>();
    for (Seed.ShippingSeed m : s.shippingMethods.values()) {
      boolean possible = "COLLECT_IN_STORE".equals(m.identifier) ? inStore
          : online && (m.maxWeight == 0 || v.weight <= m.maxWeight);
      boolean free = m.freeFrom > 0 && v.price >= m.freeFrom
          || p.tags.contains("free-shipping") && State.isCourier(m);
      list.add(obj("identifier", m.identifier, "price", free ? 0.0 : m.price,
          "period", possible ? m.period : null, "image_url", image("shipping/" + m.identifier.toLowerCase())));
    }
    return list;
  }

  List<Object> storeSupply(Seed.ProductSeed p) {
    Seed.VariantSeed v = p.variants.get(0);
    List<Object> list = new ArrayList<>();
    for (Seed.StoreSeed st : s.stores.values()) {
      int units = s.storeStock(v.id, st.id);
      if (units > 0) {
        list.add(obj("id", st.id, "name", st.name, "formated_address", fullAddress(st), "latitude", st.latitude,
            "longitude", st.longitude, "low_stock", units <= 3));
      }
    }
    return list;
  }

  String fullAddress(Seed.StoreSeed st) {
    Seed.CitySeed c = s.cities.get(st.city);
    return st.address + (c != null ? ", " + c.name : "");
  }

  Map<String, Object> product(Seed.ProductSeed p) {
    List<Object> variants = new ArrayList<>();
    for (Seed.VariantSeed v : p.variants) variants.add(variant(v));
    List<Object> attributes = new ArrayList<>();
    attributes.add(obj("attribute", "Brand", "value", p.brand));
    for (Map.Entry<String, String> e : p.attributes.entrySet()) {
      attributes.add(obj("attribute", e.getKey(), "value", e.getValue()));
    }
    Map<String, Object> energy = null;
    if (p.energyLabel != null) {
      energy = new LinkedHashMap<>(p.energyLabel);
      energy.put("image_url", image("energy/" + p.energyLabel.get("value").toLowerCase()));
    }
    return obj("id", p.id, "name", p.name, "description", p.description,
        "created_at", p.createdAt, "updated_at", p.createdAt, "default_variant", variants.get(0),
        "coupon", p.coupon, "variants", variants, "has_many_variants", p.variants.size() > 1,
        "categories", Arrays.asList(obj("path", taxa(s.path(p.category)))),
        "attributes", attributes, "delivery_options", deliveryOptions(p), "extra", infoTags(p),
        "energy_label", energy, "share_url", b + "products/" + p.id,
        "available_in_shops", storeSupply(p));
  }

  List<Object> products(Collection<Seed.ProductSeed> list) {
    List<Object> out = new ArrayList<>();
    for (Seed.ProductSeed p : list) out.add(product(p));
    return out;
  }

  Map<String, Object> advertItem(Seed.ProductSeed p) {
    return obj("id", p.id, "name", p.name, "description", p.description,
        "has_many_variants", p.variants.size() > 1, "default_variant", variant(p.variants.get(0)),
        "created_at", p.createdAt, "updated_at", p.createdAt, "extra", infoTags(p));
  }

  Map<String, Object> arProduct(Seed.ProductSeed p) {
    return obj("id", p.id, "name", p.name, "photo", image("products/" + p.variants.get(0).photos.get(0)),
        "renderable_url", b + "ar_models/files/" + p.id + ".glb", "updated_at", p.createdAt);
  }

  Map<String, Object> store(Seed.StoreSeed st) {
    List<Object> hours = new ArrayList<>();
    for (Seed.HoursSeed h : st.hours) {
      List<Object> items = new ArrayList<>();
      for (Seed.HourItemSeed i : h.items) {
        items.add(obj("week_days", i.weekDays, "time", i.time, "marked_red", i.markedRed));
      }
      hours.add(obj("title", h.title, "items", items));
    }
    return obj("id", st.id, "name", st.name, "city", city(st.city), "address", st.address,
        "phone_number", st.phone, "photo_url", image("stores/" + st.photo), "latitude", st.latitude,
        "longitude", st.longitude, "working_hours", hours);
  }

  /** A store or a parcel terminal as a pickup point. */
  Map<String, Object> pickupPoint(Long id) {
    if (id == null) return null;
    Seed.StoreSeed st = s.stores.get(id);
    if (st != null) {
      return obj("id", st.id, "name", st.name, "address", st.address,
          "image_url", image("stores/" + st.photo), "provider", "Store", "city", city(st.city));
    }
    Seed.TerminalSeed t = s.terminals.get(id);
    return t == null ? null : obj("id", t.id, "name", t.name, "address", t.address,
        "image_url", image("terminals/" + t.provider.toLowerCase()), "provider", t.provider,
        "city", city(t.city));
  }

  Map<String, Object> promotion(Seed.PromotionSeed p, boolean withChildren) {
    List<Object> children = null;
    if (withChildren) {
      children = new ArrayList<>();
      for (long id : p.children) children.add(promotion(s.promotions.get(id), false));
    }
    Seed.CategorySeed c = s.categories.get(p.category);
    return obj("id", p.id, "name", p.name, "heading", p.heading, "description", p.description,
        "photo_url", image("promotions/promotion-" + p.id), "category_id", p.category,
        "category", c != null ? taxon(c) : null, "redirect_to_category", p.redirectToCategory,
        "open_category", p.openCategory, "promotions", children);
  }

  // ---------------------------------------------------------------- users and cards

  Map<String, Object> user(State.User u) {
    return obj("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "email", u.email,
        "phone_number", u.phone, "guest", false, "token", u.token,
        "profile", obj("gender", u.gender, "birth_date", u.birthDate),
        // the app asks for consent while these are true: newsletter not answered, terms missing
        "marketing_consent_1", u.newsletter == null, "marketing_consent_2", !u.terms,
        "registration_consent", u.terms, "created_at", u.createdAt, "updated_at", u.updatedAt);
  }

  Map<String, Object> oauth(String[] tokens) {
    return obj("access_token", tokens[0], "refresh_token", tokens[1], "token_type", "bearer",
        "expires_in", State.ACCESS_TOKEN_SECONDS, "created_at", System.currentTimeMillis() / 1000);
  }

  Map<String, Object> loyaltyCard(Seed.CardSeed c, State.CardLink link) {
    Seed.ProgramSeed p = s.programs.get(c.program);
    String state = link == null ? "not_linked" : link.confirmed ? "confirmed" : "unconfirmed";
    return obj("id", c.id, "type", c.type,
        "loyalty_program", p == null ? null : obj("id", p.id, "name", p.name, "identifier", p.identifier),
        "masked_number", "****" + c.number.substring(Math.max(0, c.number.length() - 4)),
        "name", c.name, "birth_date", c.birthDate, "balance", c.balance, "state", state,
        "address", c.address, "phone_number", c.phone, "email", c.email,
        "created_at", link != null ? link.linkedAt : s.seed.createdAt,
        "updated_at", link != null ? link.updatedAt : s.seed.createdAt,
        "image_url", image("cards/" + c.type));
  }

  Map<String, Object> address(State.Address a) {
    if (a == null) return null;
    return obj("id", a.id, "first_name", a.firstName, "last_name", a.lastName,
        "phone_number", a.phone, "street", a.street, "postal_code", a.postalCode,
        "company_name", a.companyName, "company_code", a.companyCode,
        "company_vat_code", a.companyVatCode, "company_address", a.companyAddress,
        "comment", a.comment, "type", a.type, "city", city(a.cityId), "created_at", a.createdAt,
        "updated_at", a.updatedAt);
  }

  Map<String, Object> wishList(State.WishList w, boolean withItems) {
    List<Object> items = null;
    if (withItems) {
      items = new ArrayList<>();
      for (State.WishItem i : w.items) {
        items.add(obj("id", i.id, "product", product(s.products.get(i.productId)),
            "variant", variant(s.variants.get(i.variantId)), "created_at", i.createdAt,
            "updated_at", i.updatedAt));
      }
    }
    String imageUrl = w.items.isEmpty() ? null
        : image("products/" + s.variants.get(w.items.get(0).variantId).photos.get(0));
    return obj("id", w.id, "name", w.name, "notifications_enabled", w.notify,
        "items_count", w.items.size(), "image_url", imageUrl, "share_url", b + "lists/" + w.shareToken,
        "items", items, "created_at", w.createdAt, "updated_at", w.updatedAt);
  }

  // ---------------------------------------------------------------- carts, checkout, orders

  Map<String, Object> cartItem(State.CartLine l, double price) {
    Seed.VariantSeed v = s.variants.get(l.variantId);
    Seed.ProductSeed p = s.productOfVariant.get(l.variantId);
    String error = s.lineError(l);
    return obj("id", l.id, "name", p.name + (p.variants.size() > 1 ? ", " + v.name : ""),
        "product", product(p), "variant", variant(v), "price", price, "quantity", l.quantity,
        "errors", error != null ? Arrays.asList(error) : new ArrayList<>(), "available?", error == null,
        "created_at", l.createdAt, "updated_at", l.updatedAt);
  }

  Map<String, Object> cart(State.Cart c) {
    List<Object> items = new ArrayList<>();
    List<String> errors = new ArrayList<>();
    List<String> warnings = new ArrayList<>();
    int units = 0;
    for (State.CartLine l : c.items) {
      items.add(cartItem(l, s.linePrice(l)));
      units += l.quantity;
      Seed.ProductSeed p = s.productOfVariant.get(l.variantId);
      String error = s.lineError(l);
      if (error != null) errors.add(p.name + ": " + error);
      String warning = s.lineWarning(l);
      if (warning != null) warnings.add(p.name + ": " + warning);
    }
    return obj("id", c.id, "token", c.token, "state", c.state,
        "checkout_possible", s.checkoutPossible(c), "errors", errors, "warnings", warnings,
        "total_items", units, "total_products", c.items.size(), "total_price", s.itemsTotal(c.items),
        "created_at", c.createdAt, "updated_at", c.updatedAt, "items", items);
  }

  Map<String, Object> shippingMethod(Seed.ShippingSeed m, State.Cart cart) {
    return obj("id", m.id, "name", m.name, "description", m.description, "identifier", m.identifier,
        "mobile_image_url", image("shipping/" + m.identifier.toLowerCase()),
        "available", cart == null || s.shippingUnavailable(m, cart) == null,
        "total_price", cart != null ? s.shippingPrice(m, cart) : m.price,
        "limit_of_free_shipping", m.freeFrom);
  }

  Map<String, Object> paymentMethod(Seed.PaymentSeed p) {
    if (p == null) return null;
    return obj("id", p.id, "name", p.name, "description", p.description, "identifier", p.identifier,
        "type", p.type, "image_url", image("payments/" + p.identifier.toLowerCase()),
        "mobile_image_url", image("payments/" + p.identifier.toLowerCase()), "banklink", p.banklink);
  }

  Map<String, Object> coupon(String code, double discount) {
    return code == null ? null : obj("code", code, "discount_amount", discount);
  }

  List<Object> serviceItems(Long shippingMethodId, double shippingPrice, Collection<Long> serviceIds) {
    List<Object> list = new ArrayList<>();
    Seed.ShippingSeed m = shippingMethodId != null ? s.shippingMethods.get(shippingMethodId) : null;
    if (m != null) {
      list.add(obj("name", m.name, "price", shippingPrice,
          "image_url", image("shipping/" + m.identifier.toLowerCase())));
    }
    for (long id : serviceIds) {
      Seed.ServiceSeed sv = s.services.get(id);
      list.add(obj("name", sv.name, "price", sv.price, "image_url", image("services/service-" + id)));
    }
    return list;
  }

  Map<String, Object> checkout(State.Cart cart, State.User user) {
    State.Checkout c = cart.checkout;
    Seed.ShippingSeed m = s.shippingOf(c);
    List<Object> shipping = new ArrayList<>();
    for (Seed.ShippingSeed sm : s.shippingMethods.values()) shipping.add(shippingMethod(sm, cart));
    List<Object> payments = new ArrayList<>();
    for (Seed.PaymentSeed p : s.paymentMethods.values()) {
      if (s.paymentAllowed(p, c)) payments.add(paymentMethod(p));
    }
    List<Object> times = new ArrayList<>();
    String interval = null;
    if (m != null) {
      for (Object[] slot : s.deliveryTimes(m)) {
        times.add(obj("id", slot[0], "interval", slot[1]));
        if (slot[0].equals(c.deliveryTimeId)) interval = (String) slot[1];
      }
    }
    List<Object> services = new ArrayList<>();
    if (State.isCourier(m)) {
      for (Seed.ServiceSeed sv : s.services.values()) {
        services.add(obj("id", sv.id, "name", sv.name, "price", sv.price,
            "ordered", c.services.contains(sv.id)));
      }
    }
    List<Object> points = new ArrayList<>();
    for (Long id : s.pickupPointIds(cart)) points.add(pickupPoint(id));
    Set<Long> orderedServices = State.isCourier(m) ? c.services : new java.util.LinkedHashSet<>();
    double shippingPrice = m != null ? s.shippingPrice(m, cart) : 0;
    double itemsTotal = s.itemsTotal(cart.items);
    double servicesTotal = s.servicesTotal(cart);
    double discount = s.couponDiscount(cart);
    double total = State.money(itemsTotal + servicesTotal - discount);
    List<Object> items = new ArrayList<>();
    for (State.CartLine l : cart.items) items.add(cartItem(l, s.linePrice(l)));
    Seed.CouponSeed coupon = s.coupon(c.couponCode);
    Map<String, Object> order = obj("id", cart.id, "state", "checkout",
        "payment_method", c.paymentMethodId != null ? paymentMethod(s.paymentMethods.get(c.paymentMethodId)) : null,
        "financial_state", "balance_due",
        "shipping_method", m != null ? shippingMethod(m, cart) : null,
        "coupon", coupon(coupon != null ? coupon.code : null, discount),
        "pickup_point", State.isCourier(m) ? null : pickupPoint(c.pickupPointId),
        "created_at", cart.createdAt, "updated_at", cart.updatedAt, "total_price", total,
        "vat", vat(total), "subtotal_items", itemsTotal, "subtotal_services", servicesTotal,
        "comment", c.comment, "items", items,
        "services", serviceItems(c.shippingMethodId, shippingPrice, orderedServices),
        "delivery_time", interval != null ? obj("id", c.deliveryTimeId, "interval", interval) : null,
        "shipping_address", address(c.shippingAddressId != null ? s.addresses.get(c.shippingAddressId) : null),
        "shipping_address_id", c.shippingAddressId != null ? c.shippingAddressId : 0L,
        "billing_address", address(c.billingAddressId != null ? s.addresses.get(c.billingAddressId) : null),
        "billing_address_id", c.billingAddressId != null ? c.billingAddressId : 0L,
        "states", new ArrayList<>());
    return obj("user", user(user), "delivery_times", times, "shipping_methods", shipping,
        "payment_methods", payments, "optional_services", services, "pickup_points", points,
        "can_be_submitted?", s.submitProblem(cart, user) == null, "newsletter", c.newsletter,
        "order", order);
  }

  double vat(double total) {
    return State.money(total * s.seed.vatRate / (1 + s.seed.vatRate));
  }

  Map<String, Object> order(State.Order o) {
    List<Object> items = new ArrayList<>();
    for (State.CartLine l : o.lines) items.add(cartItem(l, o.linePrices.get(l.id)));
    Seed.ShippingSeed m = s.shippingMethods.get(o.shippingMethodId);
    Map<String, Object> shipping = obj("id", m.id, "name", m.name, "description", m.description,
        "identifier", m.identifier, "mobile_image_url", image("shipping/" + m.identifier.toLowerCase()),
        "available", true, "total_price", o.shippingPrice, "limit_of_free_shipping", m.freeFrom);
    List<Object> invoices = new ArrayList<>();
    invoices.add(obj("title", ("paid".equals(o.financialState) ? "Invoice " : "Pro forma invoice ") + o.number,
        "url", b + "v1/orders/" + o.id + "/invoice.pdf"));
    String state = o.state;
    return obj("id", o.id, "number", o.number, "state", state,
        "state_human_name", humanState(state), "state_description", stateDescription(o),
        "payment_method", paymentMethod(s.paymentMethods.get(o.paymentMethodId)),
        "financial_state", o.financialState, "shipping_method", shipping,
        "coupon", coupon(o.couponCode, o.discount), "pickup_point", pickupPoint(o.pickupPointId),
        "created_at", o.createdAt, "updated_at", o.updatedAt, "submitted_at", o.submittedAt,
        "total_price", o.total, "vat", vat(o.total), "subtotal_items", o.subtotalItems,
        "subtotal_services", o.subtotalServices, "comment", o.comment, "items", items,
        "services", serviceItems(o.shippingMethodId, o.shippingPrice, o.services),
        "delivery_time", o.deliveryTimeId != null ? obj("id", o.deliveryTimeId, "interval", o.deliveryInterval) : null,
        "shipping_address", address(o.shippingAddress),
        "shipping_address_id", o.shippingAddress != null ? o.shippingAddress.id : 0L,
        "billing_address", address(o.billingAddress),
        "billing_address_id", o.billingAddress != null ? o.billingAddress.id : 0L,
        "initiate_payment_url", o.paymentToken != null ? b + "payments/" + o.paymentToken : null,
        "payment_form_fields", paymentFormFields(o),
        "invoices", invoices, "states", new ArrayList<>(o.states));
  }

  /** What a bank app needs to pay an unpaid bank-link order; the fields are this server's own. */
  Map<String, Object> paymentFormFields(State.Order o) {
    Seed.PaymentSeed p = s.paymentMethods.get(o.paymentMethodId);
    if (p == null || !p.banklink || o.paymentToken == null) return null;
    return obj("order_number", o.number, "amount", String.valueOf(o.total), "currency", "EUR",
        "return_url", b + "payments/" + o.paymentToken + "/pay");
  }

  static String humanState(String state) {
    switch (state) {
      case "new": return "Waiting for payment";
      case "confirmed": return "Confirmed";
      case "paid": return "Paid";
      case "canceled": return "Canceled";
      default: return state;
    }
  }

  static String stateDescription(State.Order o) {
    return o.paymentToken != null ? "The order will be processed once it is paid."
        : "We will let you know when the order is on its way.";
  }
}
