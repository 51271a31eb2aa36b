package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes the text of a query, its tokens separated by spaces.
 */
public class QueryWriter
{
   private final StringBuilder mText = new StringBuilder();

   public void write(final String token) throws IOException
   {
      if (mText.length() > 0)
         mText.append(' ');
      mText.append(token);
   }

   @Override
   public String toString()
   {
      return mText.toString();
   }
}
