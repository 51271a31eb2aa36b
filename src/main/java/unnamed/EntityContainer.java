/*
 * Takes in named entities, each registered under the feature descriptor of its child type.
 */
package unnamed;

public interface EntityContainer
{
   void register(FeatureDescriptor childType, NamedEntity entity);
}
