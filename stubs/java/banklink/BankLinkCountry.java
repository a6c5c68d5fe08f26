// Stand-in for the bank-link library's country setting (package banklink; the library is served by
// no registry reachable here). The country decides which national bank app the intent addresses.
package banklink;

public enum BankLinkCountry {
  EE
}
