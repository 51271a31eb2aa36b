/*
 * A package-private layer that passes its controller surface straight to the scroll controls it
 * extends.
 */
package unnamed;

/**
 * The scene and channel scroll layer of the controller extension.
 */
class SceneScrollLayer extends SceneScrollControls
{
   SceneScrollLayer(final ControllerSurface surface)
   {
      super(surface);
   }
}
