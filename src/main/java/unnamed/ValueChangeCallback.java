/*
 * Callback that receives the affected parameter owner and an old value string.
 */
package unnamed;

public interface ValueChangeCallback {
   
    void onValueChanged(ParameterOwner targetPresetNode, String oldValue);

}
