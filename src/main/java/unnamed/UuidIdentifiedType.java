/*
 * Singleton identified type with a fixed UUID, type code 88, and isRandom() returning true.
 */
package unnamed;

import java.util.UUID;

/**
 * IdentifiedType extension for 128-bit UUIDs.
 */
public class UuidIdentifiedType extends IdentifiedType
{
	private static final UUID ID = UUID.fromString("633d85ce-d7f8-4f1e-b9aa-54cce2b01e0d");

	@Override public int getTypeCode() {
		return 88;
	}

	@Override public boolean isRandom() {
		return true;
	}
	
	public UUID getId() 
    {
		return ID;
	}
	
    public static UuidIdentifiedType getInstance() {
    	return INSTANCE;
    }
	
	/**
	 * Initialized after ID in declaration order, so ID is already set when the instance exists.
	 */
	private static UuidIdentifiedType INSTANCE = new UuidIdentifiedType();
}
