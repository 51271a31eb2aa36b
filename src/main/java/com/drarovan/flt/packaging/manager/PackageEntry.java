package com.drarovan.flt.packaging.manager;

public interface PackageEntry
{
}
