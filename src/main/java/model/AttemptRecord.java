/*
 * Plain holder whose counts are kept as text, ready for the row views.
 */
package model;

/**
 * One wrong guess of the history list and its counts.
 */
public final class AttemptRecord {
  public String guess;
  public String misplaced;
  public String exact;
}
