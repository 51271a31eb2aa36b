/*
 * Holds the Type and the source text of a scanned token, both fixed at construction. Type includes
 * END alongside the kinds of text the scanner reads.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * A token read by the expression scanner: its type and the text it was read from.
 */
public class Token
{
   public enum Type
   {
      IDENTIFIER, KEYWORD, NUMBER, STRING, OPERATOR, END
   }

   public Token(final Type type, final String text)
   {
      this.type = type;
      this.text = text;
   }

   /** Describes a token class for messages by its simple name. */
   public static String describeClass(final Class tokenClass)
   {
      // Only the simple name, so a nested class shows without its outer class or its package.
      return tokenClass.getSimpleName();
   }

   public String getText()
   {
      return text;
   }

   public Type getType()
   {
      return type;
   }

   private final Type type;
   private final String text;
}
