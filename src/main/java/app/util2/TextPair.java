/*
 * Holds two strings whose behaviour is chosen by kind: the no-argument form acts like an androidx
 * Pair for equality and hashing, while the two-argument form uses identity equality and prints as
 * a letter.
 */
package app.util2;

import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pair;

public final class TextPair {
	
	// 1: pair behaviour, 0: letter behaviour
	public final int kind;
	public String first;
	public String second;
	
	/**
	 * Both fields start null, so a new instance equals a Pair(null, null) and hashes to 0.
	 */
	public TextPair() {
		kind = 1;
	}
	
	public TextPair(String first, String second) {
		kind = 0;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public boolean equals(Object obj) {
		switch (kind) {
			case 1:
				// Pair behaviour compares components with a Pair instance; another TextPair is equal
				// only to itself.
				if (obj instanceof Pair) {
					Pair pair = (Pair) obj;
					return ObjectsCompat.equals(pair.first, first) && ObjectsCompat.equals(pair.second, second);
				}
				return obj == this;
			default:
				// Letter form falls back to identity equality and identity hashing.
				return super.equals(obj);
		}
	}
	
	@Override
	public int hashCode() {
		switch (kind) {
			case 1:
				// Same XOR as androidx Pair, so an equal Pair hashes alike; e.g. "a" and "b" give
				// 97 ^ 98 = 3.
				return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
			default:
				return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		switch (kind) {
			case 0:
				return "<Letter envelop=" + first + " body=" + second + ">";
			default:
				return "Pair{" + first + " " + second + "}";
		}
	}
	
}
