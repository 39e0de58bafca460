package com.bramerel.ecaps.app;

/**
 * Spells a whole amount in words with the Indian grouping, e.g. 150000 gives "One Lakh Fifty
 * Thousand".
 */
public class NumberToWord {

    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
            "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    public String number2text(int number) {
        if (number == 0) {
            return "Zero";
        }
        StringBuilder words = new StringBuilder();
        number = append(words, number, 10000000, "Crore");
        number = append(words, number, 100000, "Lakh");
        number = append(words, number, 1000, "Thousand");
        number = append(words, number, 100, "Hundred");
        words.append(belowHundred(number));
        return words.toString().trim();
    }

    /**
     * Writes the count of the given place (crores above 99 are spelled recursively) and returns
     * what is left below it.
     */
    private int append(StringBuilder words, int number, int place, String name) {
        int count = number / place;
        if (count > 0) {
            words.append(count > 99 ? number2text(count) : belowHundred(count)).append(" ").append(name).append(" ");
        }
        return number % place;
    }

    private String belowHundred(int number) {
        if (number < 20) {
            return UNITS[number];
        }
        return (TENS[number / 10] + " " + UNITS[number % 10]).trim();
    }
}
