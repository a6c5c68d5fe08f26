// Stand-in for the bank-link library's intent factory (package banklink; the library is served by
// no registry reachable here). The intent carries every payment form field as a string extra under
// its own name, plus the country code under "banklink.extra.COUNTRY", with the action
// "banklink.action.PAY". The action name is this stand-in's own: the library's real contract with
// the bank app is unknown. When no installed app handles the intent, ActivityNotFoundException is
// thrown, so the caller falls back to web payment.
package banklink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class BankLinkIntentFactoryImpl implements BankLinkIntentFactory {

  public static final String ACTION_PAY = "banklink.action.PAY";
  public static final String EXTRA_COUNTRY = "banklink.extra.COUNTRY";

  private final Context context;
  private final BankLinkCountry country;

  public BankLinkIntentFactoryImpl(Context context, BankLinkCountry country) {
    this.context = context;
    this.country = country;
  }

  @Override
  public Intent createIntent(Map<String, String> paymentFormFields) throws ActivityNotFoundException {
    Intent intent = new Intent(ACTION_PAY);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.putExtra(EXTRA_COUNTRY, country.name());
    for (Map.Entry<String, String> field : paymentFormFields.entrySet()) {
      intent.putExtra(field.getKey(), field.getValue());
    }
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      throw new ActivityNotFoundException("No bank app handles " + ACTION_PAY + " for " + country);
    }
    return intent;
  }
}
