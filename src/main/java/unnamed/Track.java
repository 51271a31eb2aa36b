/*
 * A track binding whose update reparents it under an owner, passing the key on only when it is a
 * FeatureDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class Track extends Binding implements TrackBase
{

   /** Binds the part to its owner under the key; (null, null) unbinds it. */
   public void update(final ChangeSource key, final Binding owner)
   {
      setParent(key instanceof FeatureDescriptor ? (FeatureDescriptor) key : null, owner);
   }
}
