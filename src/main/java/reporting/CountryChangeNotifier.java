package reporting;

/**
 * Made by FasciaConfig.setCountryConfig when the shop's country changes without being forced; its
 * making is the notice, and nothing in the app listens for one.
 */
public class CountryChangeNotifier {
}
