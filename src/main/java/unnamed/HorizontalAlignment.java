/*
 * Singleton enum type whose entries are the array returned by Alignment.values(); encoding casts
 * the encoder's current value to Alignment and lets that constant write itself.
 */
package unnamed;

import com.drarovan.ramona.core.EnumEntry;

public class HorizontalAlignment extends EnumType {

    public static final HorizontalAlignment INSTANCE = new HorizontalAlignment();

    private HorizontalAlignment() {
        super("horizontal_alignment", 1690);
    }

    public Alignment[] getValues() {
        return Alignment.values();
    }

    @Override
    protected void encode(Encoder encoder) {
        ((Alignment)encoder.getValue()).encode(encoder);
    }

    @Override
    public EnumEntry[] getEntries() {
        return getValues();
    }
}
