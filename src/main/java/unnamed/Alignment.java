package unnamed;

public enum Alignment
{
   RIGHT

// MERGE: theirs enum constants:    MIN, CENTER, MAX 
}
