/*
 * Checks the unexpected-token error's message arguments: the found token's class simple name, its
 * text, its type name, and the expected classes' simple names joined with ", ".
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.expression.scanner.Token;
import org.junit.jupiter.api.Test;

class UnexpectedTokenExceptionTest
{
    @Test
    void describesFoundTokenAndExpectedTypes()
    {
        Token found = new Token(Token.Type.OPERATOR, "+");
        Object[] args = new UnexpectedTokenException(found, new Class[] {Integer.class, String.class}).getMessageArgs();
        assertArrayEquals(new Object[] {"Token", "+", "OPERATOR", "Integer, String"}, args);

        assertEquals("Token", new UnexpectedTokenException(found, Token.class).getMessageArgs()[3]);
        // An empty array of expected classes fails an assertion in the constructor.
        assertThrows(AssertionError.class, () -> new UnexpectedTokenException(found, new Class[0]));
    }
}
