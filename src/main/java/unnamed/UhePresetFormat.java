/*
 * Singleton FileFormat for u-he preset files: extension "h2p", MIME type "application/uhe-preset",
 * display name "u-he Preset". Its own names are added ahead of the superclass's; its aliases are
 * added after them.
 */
package unnamed;

import java.util.List;

public class UhePresetFormat extends FileFormat
{
    public static UhePresetFormat getInstance()
    {
        return INSTANCE;
    }

    private UhePresetFormat()
    {
    }

    @Override
    public String[] getExtensions()
    {
        return extensions;
    }

    @Override
    public String[] getMimeTypes()
    {
        return mimeTypes;
    }

    @Override
    public String getDisplayName()
    {
        return "u-he Preset";
    }

    @Override
    protected void addNames(List names)
    {
        // Added before super, so these names come first in the list.
        names.add("u-he-preset");
        names.add("u-he");
        super.addNames(names);
    }

    @Override
    protected void addAliases(List aliases)
    {
        // Added after super, so these aliases follow the inherited ones.
        super.addAliases(aliases);
        aliases.add("u-he");
        aliases.add("uhe");
    }

    private static final String[] extensions = { "h2p" };
    private static final String[] mimeTypes  = { "application/uhe-preset" };
    private static final UhePresetFormat INSTANCE = new UhePresetFormat();
}
