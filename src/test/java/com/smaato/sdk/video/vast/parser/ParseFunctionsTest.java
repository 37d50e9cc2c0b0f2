/*
 * Checks that the integer and float parse functions convert numeric text and throw
 * NumberFormatException for text that is not a number, such as "x".
 */
package com.smaato.sdk.video.vast.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseFunctionsTest {

    @Test
    public void parsersTurnTextIntoNumbersAndRefuseOtherText() throws Exception {
        assertEquals(42, IntegerParseFunction.INSTANCE.apply("42"));
        // "2.5" comes back as the float 2.5, compared as a boxed value.
        assertEquals(2.5f, FloatParseFunction.INSTANCE.apply("2.5"));
        assertThrows(NumberFormatException.class, () -> IntegerParseFunction.INSTANCE.apply("x"));
        assertThrows(NumberFormatException.class, () -> FloatParseFunction.INSTANCE.apply("x"));
    }
}
