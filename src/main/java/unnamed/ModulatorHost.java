/*
 * Default methods map both the primary model and the primary view to getPrimaryRef and the
 * secondary model to getSecondaryRef, so implementers supply the two refs and createModulation.
 */
package unnamed;

public interface ModulatorHost extends ItemSetter {

   public PrimaryRef getPrimaryRef();
	
   public SecondaryRef getSecondaryRef();
   
   public Modulation createModulation(
			int mode,
			int intParam1,
			double doubleParam2,
			double doubleParam3,
			double doubleParam4);
   
   @Override
   default PrimaryModel getPrimaryModel() {
      return getPrimaryRef();
   }
   
   @Override
   default SecondaryModel getSecondaryModel() {
      return getSecondaryRef();
   }
	
   @Override
   default PrimaryView getPrimaryView() {
      return getPrimaryRef();
   }
   
}
