package com.drarovan.flt.prefs;

/**
 * A settings node as its descriptor hands it out.
 */
public abstract class Settings extends AbstractSettings
{
}
