/*
 * Gson fills these plain fields and nothing is checked on load, so a missing key leaves the
 * field's default: an empty list, zero, null, or an initialiser such as currency €, minQuantity 1
 * or sellable true.
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The seed catalogue (stubs/server/catalogue.json): categories, products, stores and the other
 * fixed data the stand-in server answers from. Read with Gson; JSON keys are the snake_case forms
 * of the field names.
 */
final class Seed {
  String currencySymbol = "€";
  double vatRate;
  String createdAt;
  List<CitySeed> cities = new ArrayList<>();
  List<CategorySeed> categories = new ArrayList<>();
  List<TagSeed> tags = new ArrayList<>();
  List<ProductSeed> products = new ArrayList<>();
  List<StoreSeed> stores = new ArrayList<>();
  List<TerminalSeed> terminals = new ArrayList<>();
  List<ShippingSeed> shippingMethods = new ArrayList<>();
  List<String> deliverySlots = new ArrayList<>();
  List<PaymentSeed> paymentMethods = new ArrayList<>();
  List<ServiceSeed> optionalServices = new ArrayList<>();
  List<CouponSeed> coupons = new ArrayList<>();
  List<PromotionSeed> promotions = new ArrayList<>();
  List<AdvertListSeed> advertLists = new ArrayList<>();
  List<LanguageSeed> languages = new ArrayList<>();
  List<PageSeed> pages = new ArrayList<>();
  List<ProgramSeed> loyaltyPrograms = new ArrayList<>();
  List<CardSeed> loyaltyCards = new ArrayList<>();
  List<UserSeed> users = new ArrayList<>();
  List<ArSeed> arModels = new ArrayList<>();

  static final class CitySeed { long id; String name; }

  static final class CategorySeed { long id; long parent; String title; String color; String icon; }

  static final class TagSeed { String type; String color; String text; }

  static final class ProductSeed {
    long id; long category; String brand; String name; String description; int popularity;
    String createdAt; List<String> tags = new ArrayList<>();
    Map<String, String> attributes = new LinkedHashMap<>();
    Map<String, String> coupon; Map<String, String> energyLabel;
    List<VariantSeed> variants = new ArrayList<>();
  }

  static final class VariantSeed {
    long id; String name; double price; double regularPrice; List<String> ean = new ArrayList<>();
    List<String> photos = new ArrayList<>(); String unit; String unitAbbreviation; String rawUnit;
    double rawValue; double minQuantity = 1; double weight; boolean sellable = true;
    Map<String, Integer> stock = new LinkedHashMap<>();
  }

  static final class StoreSeed {
    long id; String name; long city; String address; String phone; String photo;
    double latitude; double longitude; List<HoursSeed> hours = new ArrayList<>();
  }

  static final class HoursSeed { String title; List<HourItemSeed> items = new ArrayList<>(); }

  static final class HourItemSeed { String weekDays; String time; boolean markedRed; }

  static final class TerminalSeed { long id; String name; String address; long city; String provider; }

  static final class ShippingSeed {
    long id; String identifier; String name; String description; double price; double freeFrom;
    double maxWeight; String period;
  }

  static final class PaymentSeed {
    long id; String identifier; String type; String name; String description; boolean banklink;
    boolean web; String onlyFor;
  }

  static final class ServiceSeed { long id; String name; double price; }

  static final class CouponSeed {
    String code; double percent; double amount; double minTotal; long category; boolean expired;
  }

  static final class PromotionSeed {
    long id; String name; String heading; String description; long category;
    List<Long> children = new ArrayList<>(); boolean redirectToCategory; boolean openCategory;
    boolean listed;
  }

  static final class AdvertListSeed { String name; String tag; boolean discounted; }

  static final class LanguageSeed { int id; String identifier; String name; }

  static final class PageSeed { String slug; String title; String body; boolean listed; }

  static final class ProgramSeed { long id; String name; String identifier; }

  static final class CardSeed {
    String id; String number; long program; String type; String name; String email; String phone;
    String birthDate; String address; double balance;
  }

  static final class UserSeed {
    String email; String password; String firstName; String lastName; String phone; String gender;
    String birthDate;
  }

  static final class ArSeed { long product; String group; }

  static final Gson GSON = new GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .create();

  /**
   * Finds the catalogue: the file named by the system property stubserver.catalogue, else the
   * class path resource /stubserver/catalogue.json or /catalogue.json, else the file
   * stubs/server/catalogue.json in the working directory or one of its parents.
   */
  static Seed load() throws IOException {
    // The lookup order is the system property, then the two class path resources, then the walk up
    // from the working directory, and the first hit wins. A property that names a missing file
    // throws here instead of falling through to the other places.
    String property = System.getProperty("stubserver.catalogue");
    if (property != null && !property.isEmpty()) {
      return load(Paths.get(property));
    }
    for (String resource : new String[] {"/stubserver/catalogue.json", "/catalogue.json"}) {
      InputStream in = Seed.class.getResourceAsStream(resource);
      if (in != null) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
          // A resource with an empty body makes Gson return null rather than a Seed.
          return GSON.fromJson(reader, Seed.class);
        }
      }
    }
    File dir = new File("").getAbsoluteFile();
    while (dir != null) {
      File file = new File(dir, "stubs/server/catalogue.json");
      if (file.isFile()) {
        return load(file.toPath());
      }
      dir = dir.getParentFile();
    }
    throw new IOException("stubs/server/catalogue.json not found (set -Dstubserver.catalogue)");
  }

  static Seed load(Path path) throws IOException {
    try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
      return GSON.fromJson(reader, Seed.class);
    }
  }
}
