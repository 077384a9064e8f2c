/*
 * Declares an empty EnemyAI class with no fields or methods.
 */
package me.LordeNix.Utils.Logic;

public class EnemyAI {

}
