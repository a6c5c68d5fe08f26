// Stand-in for the bank-link library's intent factory interface (package banklink; the library is
// served by no registry reachable here): turns the payment form fields of an order into the intent
// that opens the bank app.
package banklink;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.Map;

public interface BankLinkIntentFactory {

  /** Throws ActivityNotFoundException when no installed app accepts bank-link payments. */
  Intent createIntent(Map<String, String> paymentFormFields) throws ActivityNotFoundException;
}
