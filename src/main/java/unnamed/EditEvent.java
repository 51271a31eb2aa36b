package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class EditEvent extends Binding implements EditItem
{
}
