package commons.validator.routines.checkdigit;

import java.io.Serializable;

/**
 * Abstract Modulus <i>Check Digit</i> validation.
 *
 * A code is valid when the sum of the weighted values of its characters
 * is not zero and is divisible by the modulus.
 */
public abstract class ModulusCheckDigit implements CheckDigit, Serializable {

    // The modulus the weighted sum must be divisible by
    private final int modulus;

    /**
     * Constructs a {@code Modulus} Check Digit routine for a
     * specified modulus.
     *
     * @param modulus the modulus value to use for the check digit calculation
     */
    public ModulusCheckDigit(final int modulus) {
        // The modulus is not checked. A modulus of zero would make the divisibility test throw
        // ArithmeticException, which is not caught below.
        this.modulus = modulus;
    }

    /**
     * Validate a modulus <i>check digit</i> for a code.
     * <ul>
     * <li>Convert each character and calculate its <i>weighted value</i></li>
     * <li>Sum the results</li>
     * <li>Check that the sum is not zero and is divisible by the modulus.</li>
     * </ul>
     *
     * @param code The code including its check digit.
     * @return {@code true} if the code is valid, otherwise {@code false}
     */
    @Override
    public final boolean isValid(final String code) {
        // A null or empty code is rejected before any character is converted.
        if (code == null || code.length() == 0) {
            return false;
        }
        try {
            int total = 0;
            final int start = 0;
            final int end = code.length();
            for (int i = start; i<end; i++) {
                final int leftPos = i + 1;
                // Positions run both ways from 1: with length 10, i = 0 gives leftPos 1 and
                // rightPos 10, and i = 9 gives leftPos 10 and rightPos 1.
                final int rightPos = code.length() + start - i;
                final int charValue = toInt(code.charAt(i), leftPos, rightPos);
                total += weightedValue(charValue, rightPos);
            }
            // An all-zero code such as "0000000000" sums to 0, which every modulus divides, so it
            // is rejected explicitly.
            if (total == 0) {
                throw new CheckDigitException("Invalid code, sum is zero");
            }
            return (total % modulus == 0);
        } catch (final CheckDigitException e) {
            // Conversion or weighting failures become an invalid result instead of an exception.
            return false;
        }
    }

    /**
     * Calculates the <b>weighted</b> value of a character in the
     * code at a specified position.
     *
     * @param charValue   The numeric value of the character
     * @param rightPos    The position of the character in the code,
     * counting from right to left
     * @return The weighted value of the character.
     * @throws CheckDigitException if an error occurs calculating the weighted value
     */
    protected abstract int weightedValue(int charValue, int rightPos) throws CheckDigitException;

    /**
     * Calculates the <i>check digit</i> for a code that does not have one yet: the digit that
     * makes the weighted sum, with the check digit in the rightmost position, divisible by the
     * modulus.
     *
     * @param code The code without its check digit.
     * @return The check digit
     * @throws CheckDigitException if the code is empty or holds an invalid character
     */
    @Override
    public String calculate(final String code) throws CheckDigitException {
        if (code == null || code.length() == 0) {
            throw new CheckDigitException("No Code");
        }
        int total = 0;
        for (int i = 0; i < code.length(); i++) {
            // The check digit will take position 1 from the right, so the code's own characters
            // start at position 2.
            final int rightPos = code.length() + 1 - i;
            total += weightedValue(toInt(code.charAt(i), i + 1, rightPos), rightPos);
        }
        return toCheckDigit((modulus - total % modulus) % modulus);
    }

    /**
     * Converts a check digit value to its character; only 0 to 9 are digits.
     *
     * @param charValue The check digit value
     * @return The check digit character
     * @throws CheckDigitException if the value is not a single digit
     */
    protected String toCheckDigit(final int charValue) throws CheckDigitException {
        if (charValue >= 0 && charValue <= 9) {
            return Integer.toString(charValue);
        }
        throw new CheckDigitException("Invalid Check Digit Value = " + charValue);
    }


    /**
     * Converts a character at a specified position to its numeric value.
     * Only digits are accepted.
     *
     * @param character  The character to convert
     * @param leftPos    The position of the character in the code, counting from left to right
     * @param rightPos   The position of the character in the code, counting from right to left
     * @return The numeric value of the character.
     * @throws CheckDigitException if the character is not a digit
     */
    protected int toInt(final char character, final int leftPos, final int rightPos)
            throws CheckDigitException {
        // Character.isDigit also accepts non-ASCII Unicode digits, and getNumericValue gives their
        // decimal value, so such codes can pass.
        if (!Character.isDigit(character)) {
            throw new CheckDigitException("Invalid Character[" +
                    leftPos + "] = '" + character + "'");
        }
        return Character.getNumericValue(character);
    }

}
