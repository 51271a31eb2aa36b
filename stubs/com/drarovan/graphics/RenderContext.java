package com.drarovan.graphics;

import unnamed.Color;

// Stands in for the renderer's drawing interface: a path, its stroke and fill, colours and text.
public interface RenderContext
{
   void setColor(Color color);

   void setLineWidth(double width);

   double getLineWidth();

   void moveTo(double x, double y);

   void lineTo(double x, double y);

   void rectangle(double x, double y, double width, double height);

   void fill();

   void stroke();

   void save();

   void restore();

   void clip(double x, double y, double width, double height);

   void setTextColor(Color color);

   void setPaint(Paint paint);

   FontExtents getFontExtents();

   TextExtents getTextExtents(String text);

   void drawText(double x, double y, String text, Color color);

   void dispose();
}
