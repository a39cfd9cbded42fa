/*
 * Recognises Shell-branded card types by number prefix. Each constant's prefix ranges are expanded
 * at construction into a flat list of prefix strings. contains and startsWith strip spaces from
 * the input and compare it against that list in opposite directions.
 */
package com.telnono.fireblade.presentation.uspayments.model

enum class USPaymentsShellBrandedCardType(initialPatterns: List<Pair<String, String>>) {
    SHELL_DRIVE_FOR_FIVE(listOf(Pair("00", "03"))),
    SHELL_MASTERCARD(listOf(Pair("51875206", ""))),
    SHELL_PLATINUM(
        listOf(
            Pair("51875200", "51875205"),
            Pair("51875207", "51875209"),
            Pair("518728", ""),
        )
    ),
    SHELL_FR_CARD(
        listOf(
            Pair("04", "05"),
            Pair("061", "064"),
        )
    ),
    ;

    private var initialPatterns = listOf<String>()

    /**
     * A pair with an empty second value is a single prefix; otherwise both values bound an
     * inclusive numeric range.
     */
    init {
        val mutableInitialPatterns = mutableListOf<String>()
        initialPatterns.forEach { pattern ->
            if (pattern.second.isEmpty()) {
                mutableInitialPatterns.add(pattern.first)
            } else {
                mutableInitialPatterns.addAll(generateRange(pattern.first, pattern.second))
            }
        }
        this.initialPatterns = mutableInitialPatterns
    }

    private fun generateRange(ini: String, end: String): List<String> {
        val list = mutableListOf<String>()
        for (int in ini.toInt()..end.toInt()) {
            // Restores one leading zero lost by toInt, so "061" to "064" gives 061, 062, 063, 064,
            // and "00" to "03" gives 00 to 03.
            list.add("${if (ini.startsWith("0")) "0" else ""}$int")
        }
        return list
    }

    /**
     * Backs the in operator; "5187 5206 1234" is in SHELL_MASTERCARD because it starts with
     * 51875206.
     */
    operator fun contains(text: String): Boolean {
        initialPatterns.forEach {
            if (text.replace(" ", "").startsWith(it)) {
                return true
            }
        }

        return false
    }

    /**
     * Reverse test for partial input: "518" matches any type with a prefix beginning 518, and an
     * empty input matches every type.
     */
    fun startsWith(text: String): Boolean {
        initialPatterns.forEach {
            if (it.startsWith(text.replace(" ", ""))) {
                return true
            }
        }
        return false
    }
}
