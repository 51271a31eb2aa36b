/*
 * Declares a callback contract for expression nodes: one visit overload per node type, each taking
 * that node and returning an Object, so a single implementing class handles every node shape. Node
 * types come from this package and from the imported unnamed package, where general operator nodes
 * sit beside integer, float, string, boolean and object forms of the same operator. Most overloads
 * declare the same six exception types from the eval package, literal and name nodes declare none,
 * and two overloads have a list of their own. Java binds an overload from the argument's
 * compile-time type, so a caller must hold a node under its concrete type to reach that node's
 * method.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.AddAssignment;
import unnamed.AdditionExpression;
import unnamed.AndAssignment;
import unnamed.BitwiseAndExpression;
import unnamed.BitwiseNotExpression;
import unnamed.BitwiseOrExpression;
import unnamed.BitwiseXorExpression;
import unnamed.BooleanEqual;
import unnamed.BooleanNotEqual;
import unnamed.BooleanToString;
import unnamed.CastExpression;
import unnamed.ClampExpression;
import unnamed.ConcatenationExpression;
import unnamed.DivideAssignment;
import unnamed.DivisionExpression;
import unnamed.EqualExpression;
import unnamed.FloatAddition;
import unnamed.FloatDivision;
import unnamed.FloatEqual;
import unnamed.FloatGreaterOrEqual;
import unnamed.FloatGreaterThan;
import unnamed.FloatLessOrEqual;
import unnamed.FloatLessThan;
import unnamed.FloatModulo;
import unnamed.FloatMultiplication;
import unnamed.FloatNegation;
import unnamed.FloatNotEqual;
import unnamed.FloatPower;
import unnamed.FloatSubtraction;
import unnamed.FloatToInteger;
import unnamed.FloatToString;
import unnamed.GreaterOrEqualExpression;
import unnamed.GreaterThanExpression;
import unnamed.IdenticalExpression;
import unnamed.InExpression;
import unnamed.IntegerAddition;
import unnamed.IntegerBitwiseAnd;
import unnamed.IntegerBitwiseOr;
import unnamed.IntegerBitwiseXor;
import unnamed.IntegerDivision;
import unnamed.IntegerEqual;
import unnamed.IntegerGreaterOrEqual;
import unnamed.IntegerGreaterThan;
import unnamed.IntegerLessOrEqual;
import unnamed.IntegerLessThan;
import unnamed.IntegerModulo;
import unnamed.IntegerMultiplication;
import unnamed.IntegerNegation;
import unnamed.IntegerNotEqual;
import unnamed.IntegerPower;
import unnamed.IntegerShiftLeft;
import unnamed.IntegerShiftRight;
import unnamed.IntegerSubtraction;
import unnamed.IntegerToFloat;
import unnamed.IntegerToString;
import unnamed.LessOrEqualExpression;
import unnamed.LessThanExpression;
import unnamed.LogicalAndExpression;
import unnamed.LogicalOrExpression;
import unnamed.LogicalXorExpression;
import unnamed.MaxExpression;
import unnamed.MinExpression;
import unnamed.ModuloAssignment;
import unnamed.ModuloExpression;
import unnamed.MultiplicationExpression;
import unnamed.MultiplyAssignment;
import unnamed.NotEqualExpression;
import unnamed.NotIdenticalExpression;
import unnamed.NotInExpression;
import unnamed.ObjectEqual;
import unnamed.ObjectNotEqual;
import unnamed.ObjectToString;
import unnamed.OrAssignment;
import unnamed.PostDecrement;
import unnamed.PostIncrement;
import unnamed.PowerAssignment;
import unnamed.PowerExpression;
import unnamed.PreDecrement;
import unnamed.PreIncrement;
import unnamed.ShiftLeftExpression;
import unnamed.ShiftRightExpression;
import unnamed.SliceExpression;
import unnamed.SpreadExpression;
import unnamed.StringCompare;
import unnamed.StringEqual;
import unnamed.StringInterpolation;
import unnamed.StringNotEqual;
import unnamed.SubtractAssignment;
import unnamed.SubtractionExpression;
import unnamed.ToBooleanConversion;
import unnamed.UnsignedShiftRightExpression;
import unnamed.XorAssignment;

/**
 * The interface has no default or static methods, so every concrete implementing class must supply
 * every overload. Adding a node type here means adding a matching method to each implementer
 * before that implementer compiles again. Because every result is typed Object, callers cast it to
 * whatever their implementation returns. A primitive returned by an implementation reaches the
 * caller autoboxed: an int 3 arrives as an Integer.
 */
public interface ExpressionVisitor {
  /**
   * No throws clause, so an implementation of this overload cannot throw any checked exception. If
   * it visits other nodes through overloads that carry the six-type list, it must catch every
   * checked type among them rather than let it escape.
   */
  Object visit(EmptyExpression node);

  /**
   * This throws list is the shared set of six that recurs on most overloads below. An implementing
   * method may narrow it, declaring fewer types or none, but for checked types it may not declare
   * one beyond them. A caller going through the interface type must handle or declare all six.
   */
  Object visit(ExpressionList node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * This is its own overload, separate from ExpressionList and BlockExpression. A change to how
   * one of these wrappers is handled does not carry over to the others, because the interface
   * gives them no shared path.
   */
  Object visit(ExpressionStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Carries the full six-type list, so an implementation that visits nested nodes here can let
   * their exceptions propagate without catching them. Overloads with a narrower list lose that
   * freedom and must catch the checked types themselves.
   */
  Object visit(BlockExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * No overload here takes Object or a general node type, so a call whose argument is typed only
   * as some supertype will not compile, unless that supertype is itself one of the parameter types
   * listed here. For a variable p typed ParenthesizedExpression, visitor.visit(p) binds to this
   * method at compile time, whatever the object's runtime class.
   */
  Object visit(ParenthesizedExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ConditionalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Declares no exceptions, like the other literal overloads. If an implementation here calls an
   * overload that carries the six-type list, it must catch whichever of those types are checked.
   */
  Object visit(NullLiteral node);

  /**
   * Assignment is spread across distinct overloads: this one, CompoundAssignmentExpression, and
   * nine per-operator nodes from AddAssignment through XorAssignment. The interface routes none of
   * them to another, so each needs its own implementation.
   */
  Object visit(AssignmentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BooleanLiteral node);

  Object visit(CompoundAssignmentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * If an implementation returns an int here, the caller receives a boxed Integer. A caller that
   * expects a Long must convert the value rather than cast it, because casting an Integer
   * reference to Long throws ClassCastException.
   */
  Object visit(IntegerLiteral node);

  /**
   * ValueCannotBeChangedException is listed here and on every other overload with the shared list.
   * Its presence therefore does not say which node types actually raise it; only the
   * implementation decides that.
   */
  Object visit(VariableDeclaration node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LetExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Only the shared six types are declared. An implementation that unwinds enclosing visits for
   * this node must therefore do it with a return value or with an unchecked throwable, not with a
   * new checked exception type.
   */
  Object visit(ReturnExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatLiteral node);

  /**
   * Arguments arrive through a separate ArgumentList overload. The interface does not require this
   * method to call that one, so whether argument lists are visited through their own method
   * depends on the implementation.
   */
  Object visit(FunctionCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * This overload is distinct from FunctionCall. A change to call handling must be made in both
   * implementations, since the interface shares no code between them.
   */
  Object visit(MethodCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(StringLiteral node);

  Object visit(MemberAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * IndexedMemberAccessOutOfRangeException is declared on every wide overload, not only this one.
   * Code that catches it around a visit call therefore compiles for any of those node types,
   * including nodes that never index anything.
   */
  Object visit(IndexedMemberAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ArrayLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MapLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * MapEntry has an overload of its own, apart from MapLiteral, so an entry can be visited by
   * itself. Whether MapLiteral's implementation goes through this method for each entry is left to
   * the implementation.
   */
  Object visit(MapEntry node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LambdaExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ArgumentList node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * No throws clause. An implementation that resolves a name here cannot report failure through
   * any checked exception, including the shared six if they are checked, so a failure must surface
   * as a return value or as an unchecked exception.
   */
  Object visit(Identifier node);

  /**
   * Like Identifier, this overload declares nothing. An implementation that reads some receiver
   * value here has to produce a result, or fail without a checked exception.
   */
  Object visit(ThisReference node);

  /**
   * Carries the shared six-type list, which includes ExpectedNumericValueInUnarayMinusException.
   * That same type also appears on IntegerNegation and FloatNegation, which are separate node
   * types with their own methods and are never reached through this overload.
   */
  Object visit(UnaryMinusExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(UnaryPlusExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * BadTypeCastException is part of the shared list on every wide overload. This general cast node
   * is distinct from the conversion nodes IntegerToFloat, FloatToInteger, the four ToString forms
   * and ToBooleanConversion, each of which has its own overload.
   */
  Object visit(CastExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Only MemberAccessOnNullObjectException is declared here. If an implementation visits an
   * operand through an overload that carries the six-type list, it must catch the other five
   * wherever they are checked types, or the class will not compile.
   */
  Object visit(NotNullAssertion node) throws MemberAccessOnNullObjectException;

  /**
   * Has its own overload apart from StringLiteral, so a character literal and a one-character
   * string literal can give different results.
   */
  Object visit(CharacterLiteral node);

  /**
   * Concatenation, StringInterpolation and the ToString conversion nodes each have separate
   * methods. Changing how values are rendered as text can mean touching several implementations.
   */
  Object visit(ConcatenationExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Carries the full list, so an implementation that visits the embedded expressions can let their
   * exceptions pass through unchanged.
   */
  Object visit(StringInterpolation node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(RangeExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ElvisExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * General operator overloads such as this one sit beside typed ones such as IntegerAddition and
   * FloatAddition. The interface never links them, so an implementation must handle both. The one
   * reached is whichever matches the argument's static type.
   */
  Object visit(AdditionExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SubtractionExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MultiplicationExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DivisionExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ModuloExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PowerExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Tuples, arrays, maps and ranges each have an overload of their own. A collection-building
   * result is returned as Object, and the caller must know which concrete type its implementation
   * produces in order to cast it.
   */
  Object visit(TupleExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ShiftLeftExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ShiftRightExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * The unsigned right shift appears here only in general form; the typed integer overloads below
   * include left and signed right shifts. Each node type still binds only to its own method.
   */
  Object visit(UnsignedShiftRightExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Equality has several overloads. There is this general one, IdenticalExpression, and the typed
   * forms StringEqual, BooleanEqual, ObjectEqual, IntegerEqual and FloatEqual, each with a
   * not-equal partner. Each is a distinct method, so a change to equality must be repeated in
   * every implementation it affects.
   */
  Object visit(EqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NotEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LessThanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LessOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(GreaterThanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(GreaterOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IdenticalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NotIdenticalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * InExpression and NotInExpression are separate overloads, not one node with a flag, so each
   * needs its own implementation and can be changed independently.
   */
  Object visit(InExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NotInExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MinExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MaxExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Clamp sits beside MinExpression and MaxExpression as an independent overload. Any bounding
   * logic that the three share lives only inside an implementation, if anywhere.
   */
  Object visit(ClampExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * If one of these parameter types is a subtype of another, for example IntegerAddition of
   * AdditionExpression, Java chooses the most specific applicable overload. An argument statically
   * typed IntegerAddition would then bind here rather than to the general method.
   */
  Object visit(IntegerAddition node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerSubtraction node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerMultiplication node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerDivision node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerModulo node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerPower node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerBitwiseAnd node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerBitwiseOr node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerBitwiseXor node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerShiftLeft node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerShiftRight node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * The float arithmetic overloads mirror the integer ones one for one, from addition through
   * power. A change to one numeric family usually needs the matching change in the other.
   */
  Object visit(FloatAddition node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatSubtraction node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatMultiplication node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatDivision node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatModulo node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatPower node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Typed comparisons are declared in two groups: the strict ones here and the OrEqual ones
   * further down. Their position in the interface has no effect on binding, which depends only on
   * parameter type.
   */
  Object visit(IntegerLessThan node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerGreaterThan node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatLessThan node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatGreaterThan node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * The nine per-operator assignment overloads run from AddAssignment to XorAssignment. Each is
   * independent of CompoundAssignmentExpression, so nothing in the interface makes one delegate to
   * the other.
   */
  Object visit(AddAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SubtractAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MultiplyAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DivideAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ModuloAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PowerAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(AndAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(OrAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(XorAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Pre- and post-increment and decrement are four separate overloads. PostDecrement is declared
   * further down, after UndefinedLiteral, which affects only reading, since declaration order
   * never changes which overload a call binds to.
   */
  Object visit(PreIncrement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PreDecrement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PostIncrement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * This overload adds UnknownTypeNameException to the shared six. A caller invoking it through
   * the interface must also handle or declare that type. An implementing method may still leave it
   * out of its own clause.
   */
  Object visit(id node) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Kept apart from NullLiteral as its own overload, so an implementation can give the two
   * literals different results. Neither declares any exception.
   */
  Object visit(UndefinedLiteral node);

  Object visit(PostDecrement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Carries the full list like the other composite nodes. What a spread produces, and how an
   * enclosing list or call consumes it, is left entirely to the implementation.
   */
  Object visit(SpreadExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Long and double literals have overloads apart from IntegerLiteral and FloatLiteral. If
   * implementations return primitives, results arrive boxed as Long and Double.
   * Long.valueOf(3).equals(Integer.valueOf(3)) is false, so callers that compare results across
   * these kinds must normalize them first.
   */
  Object visit(LongLiteral node);

  Object visit(DoubleLiteral node);

  Object visit(EnumConstant node);

  /**
   * Declares no exceptions, while the overload taking id adds UnknownTypeNameException. An
   * implementation here cannot pass that type on to its caller if it is checked.
   */
  Object visit(TypeLiteral node);

  /**
   * Slicing has an overload separate from IndexedMemberAccess, yet it shares the same list,
   * including the out-of-range type, so a caller's catch blocks can stay the same for both.
   */
  Object visit(SliceExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(StringEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(StringNotEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * A comparison result comes back as Object whatever an implementation computes. A boolean
   * arrives as Boolean and an int as Integer, and the call site must cast to the type its
   * implementation actually returns.
   */
  Object visit(StringCompare node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BooleanEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BooleanNotEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ObjectEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ObjectNotEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerNotEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatNotEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerLessOrEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerGreaterOrEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatLessOrEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatGreaterOrEqual node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Typed negation overloads are separate from UnaryMinusExpression. A change to negation needs
   * matching edits in the general method and in both typed methods.
   */
  Object visit(IntegerNegation node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatNegation node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Each conversion node binds to exactly one overload. Its result still comes back as Object, so
   * the caller casts it even where the target type is fixed by the node kind.
   */
  Object visit(IntegerToFloat node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatToInteger node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerToString node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatToString node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BooleanToString node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ObjectToString node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * A node type added after this line follows the same pattern. It needs the shared throws list if
   * its implementation may visit children that throw those types, and a narrower list otherwise.
   */
  Object visit(ToBooleanConversion node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
}
