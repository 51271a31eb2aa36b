package unnamed;

public interface LookupRequest
{
}
