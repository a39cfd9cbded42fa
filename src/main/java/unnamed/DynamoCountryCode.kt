package unnamed

/**
 * The suffix of a market's configuration class names: the market id with its first letter in
 * upper case ("testus" gives "Testus").
 */
fun String.toDynamoCountryCode(): String = replaceFirstChar { it.uppercaseChar() }
