package commons.validator.routines.checkdigit;

/**
 * Modulus 11 Check Digit calculation for ISBN-10 codes.
 * <p>
 * Each digit is multiplied by its position in the code, counting from
 * right to left, and the sum of the weighted values must be divisible
 * by 11. An "<i>X</i>" in the check digit position stands for 10.
 * </p>
 */
public final class ISBN10CheckDigit extends ModulusCheckDigit {

    /**
     * Singleton ISBN-10 Code Check Digit instance.
     */
    public static final CheckDigit ISBN10_CHECK_DIGIT = new ISBN10CheckDigit();

    /**
     * Constructs a ISBN-10 Code Check Digit routine.
     */
    public ISBN10CheckDigit() {
        // Check characters are weighted 1, 2, 3, … from the right, so a valid code's weighted sum
        // must be a multiple of 11.
        super(11);
    }

    /**
     * Calculates the <b>weighted</b> value of a character in the
     * code at a specified position.
     *
     * @param charValue the numeric value of the character
     * @param rightPos the position of the character in the code,
     * counting from right to left
     * @return the weighted value of the character
     */
    @Override
    protected final int weightedValue(final int charValue, final int rightPos) {
        // The weight is the position counted from the right. For "0306406152" the sum is 0*10 +
        // 3*9 + 0*8 + 6*7 + 4*6 + 0*5 + 6*4 + 1*3 + 5*2 + 2*1 = 132 = 11*12, so it is valid.
        // Length is not checked here, so the weights follow whatever length is given.
        return charValue * rightPos;
    }

    /**
     * Converts a character at a specified position to its numeric value.
     *
     * @param character  the character to convert
     * @param position   the position of the character, counting from left to right
     * @param rightPos   the position of the character in the code,
     * counting from right to left
     * @return the numeric value of the character
     * @throws CheckDigitException if an error occurs converting the
     * character at the specified position
     */
    @Override
    protected final int toInt(final char character, final int position, final int rightPos)
            throws CheckDigitException {
        // ISBN-10 (check char = "X")
        if (rightPos == 1 && character == 'X') {
            // Only an uppercase 'X' in the rightmost position counts as 10. A lowercase 'x', or an
            // 'X' anywhere else, reaches the digit check and is rejected.
            return 10;
        }
        return super.toInt(character, position, rightPos);
    }

    /**
     * Converts a check digit value to its character, 10 being "X".
     *
     * @param charValue the check digit value
     * @return the check digit character
     * @throws CheckDigitException if the value is not between 0 and 10
     */
    @Override
    protected String toCheckDigit(final int charValue) throws CheckDigitException {
        return charValue == 10 ? "X" : super.toCheckDigit(charValue);
    }

}
