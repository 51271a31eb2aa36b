/*
 * Reports that a parser met a token of the wrong kind, keeping the offending token and the token
 * classes that would have been accepted, and supplies them as four message arguments through
 * getMessageArgs.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.Assertions;

public class UnexpectedTokenException extends ExpressionParserException {

    private final Token token;
    /**
     * Holds at least one class, and the message lists them in this order.
     */
    private final Class[] expectedTypes;

    public UnexpectedTokenException(Token token, Class[] expectedTypes) {
        assert Assertions.check(token != null);
        assert Assertions.check(expectedTypes != null);
        assert Assertions.check(expectedTypes.length >= 1);

        this.token = token;
        this.expectedTypes = expectedTypes;
    }

    public UnexpectedTokenException(Token token, Class expectedType) {
        // Wraps the single class in a one-element array, so the length check always passes.
        this(token, new Class[]{expectedType});
    }

    @Override
    protected Object[] getMessageArgs() {
        // Joins the described classes with ", ", e.g. two classes give "A, B".
        StringBuilder expectedTypes = new StringBuilder();
        for (int i = 0; i < this.expectedTypes.length; i++) {
            Class expectedType = this.expectedTypes[i];
            if (i > 0)
                expectedTypes.append(", ");
            expectedTypes.append(Token.describeClass(expectedType));
        }
        // Argument order: the token's class description, its text, its type, then the expected
        // list.
        return new Object[]{ Token.describeClass(token.getClass()),
                             token.getText(),
                             token.getType().toString(),
                             expectedTypes.toString() };
    }
}
