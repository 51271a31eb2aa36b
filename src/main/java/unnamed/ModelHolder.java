/*
 * Implementers must supply both getModel and getHolderModel, each returning HolderModel.
 */
package unnamed;

/**
 * Holds a model.
 */
public interface ModelHolder
{
    HolderModel getModel();

    HolderModel getHolderModel();
}
