package com.drarovan.ramona.core;

import unnamed.BorderStyle;

public class ModelObject extends BorderStyle
{
}
