/*
 * Inherits all its behaviour from SessionStateStore and adds no members of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.SessionStateStore;

public class Binding extends SessionStateStore
{
}
