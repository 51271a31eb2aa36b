package unnamed;

public interface Theme
{
   Headings getHeadings();

}
