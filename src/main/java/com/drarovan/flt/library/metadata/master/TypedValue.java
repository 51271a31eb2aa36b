/*
 * Typed value contract that adds nothing to TypedValueBase.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.TypedValueBase;

public interface TypedValue extends TypedValueBase
{
}
