// Stand-in for the StringFog library's runtime (not served by a registry): it decodes
// nothing and hands each hidden string back unchanged.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {

	private StringFogImpl() {
	}

	public static String decrypt(String data) {
		return data;
	}
}
