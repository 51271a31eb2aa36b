/*
 * Declares one method, getKind, whose result is a ChangeSource.
 */
package com.drarovan.ramona.core;

import unnamed.ChangeSource;

public interface Owner
{
   ChangeSource getKind();
}
