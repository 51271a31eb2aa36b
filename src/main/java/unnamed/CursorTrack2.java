package unnamed;

import com.drarovan.ramona.core.Binding;

public class CursorTrack2 extends Binding
{
}
