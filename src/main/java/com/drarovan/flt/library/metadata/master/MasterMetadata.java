package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.Binding;

/**
 * Metadata of the files a search session shows.
 */
public class MasterMetadata extends Binding
{
}
