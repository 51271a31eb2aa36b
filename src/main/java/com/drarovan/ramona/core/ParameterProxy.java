/*
 * Holds the ParameterSource given at construction in a final field.
 */
package com.drarovan.ramona.core;

import unnamed.ParameterSource;

public class ParameterProxy
{
   private final ParameterSource mSource;

   public ParameterProxy(final ParameterSource source)
   {
      mSource = source;
   }
}
