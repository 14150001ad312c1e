package postcode

object PostcodeFormatter {
/**
 * Formats a postcode with some case-insensitive rules:
 * 1. A postcode starting with "6w" becomes "D6W".
 * 2. A leading "Dublin", with an optional following whitespace, is replaced by "D".
 * 3. Single digits in the postcode are converted to two digits (e.g., "D6W" to "D06W").
 *
 * @param postcode format this postcode with some case insensitive rules.
 * @return formatted postcode
 * */
fun format(postcode: String): String {
  val codeStartsWith6w = postcode.lowercase().startsWith("6w", true)

  if (codeStartsWith6w) {
    // Any input starting with "6w" in any case returns this fixed value, and the rest of the input
    // is dropped. The padding step below does not run for it.
    return "D6W"
  }

  val codeStartsWithD = postcode.replace(Regex("^(?i)(Dublin)\\s?"), "D")
  // A digit with no digit on either side gets a leading zero. For example, "Dublin 6" becomes "D6"
  // and then "D06", while "D12" is left unchanged.
  return codeStartsWithD.replace(Regex("(?<!\\d)\\d(?!\\d)"), "0$0")
}
}
