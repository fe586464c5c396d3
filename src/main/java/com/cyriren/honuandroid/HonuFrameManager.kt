/*
 * Holds one in-memory catalogue of frame styles. Each style is the names of its eight corner and
 * edge pieces plus a border width in inches. fetchAllFramesIfRequired fills the list on first use
 * and then calls its completion synchronously. currentFrame keeps whichever frame a caller
 * selects.
 */
package com.cyriren.honuandroid

object HonuFrameManager {
	var currentFrame: ArtFrame? = null
	var allFrames: MutableList<ArtFrame> = mutableListOf()

	fun fetchAllFramesIfRequired(completion: () -> Unit) {
		// Only an empty list gets filled, so repeat calls keep the same 14 frames without
		// duplicates. If a caller clears the list, the next call rebuilds it.
		if (allFrames.count() == 0) {
			allFrames.add(makeFrameWithPrefix("black").apply { frameEdgeWidthInches = 0.75 })
			allFrames.add(makeFrameWithPrefix("black_mat").apply { frameEdgeWidthInches = 1.8 })
			allFrames.add(makeFrameWithPrefix("white_box").apply { frameEdgeWidthInches = 1.0 })
			allFrames.add(makeFrameWithPrefix("white").apply { frameEdgeWidthInches = 0.75 })
			allFrames.add(makeFrameWithPrefix("white_mat").apply { frameEdgeWidthInches = 1.8 })
			allFrames.add(makeFrameWithPrefix("timber_box").apply { frameEdgeWidthInches = 0.9 })
			allFrames.add(makeFrameWithPrefix("oak").apply { frameEdgeWidthInches = 0.65 })
			allFrames.add(makeFrameWithPrefix("oak_mat").apply { frameEdgeWidthInches = 2.0 })
			allFrames.add(makeFrameWithPrefix("gold_orn").apply { frameEdgeWidthInches = 2.0 })
			allFrames.add(makeFrameWithPrefix("gold").apply { frameEdgeWidthInches = 1.0 })
			allFrames.add(makeFrameWithPrefix("gold_mat").apply { frameEdgeWidthInches = 3.0 })
			allFrames.add(makeFrameWithPrefix("black_box").apply { frameEdgeWidthInches = 1.0 })
			allFrames.add(makeFrameWithPrefix("pewter").apply { frameEdgeWidthInches = 1.0 })
			allFrames.add(makeFrameWithPrefix("pewter_mat").apply { frameEdgeWidthInches = 4.0 })
		}
		// This runs on the calling thread straight after the check, whether or not any frames were
		// added.
		completion()
	}

/**
 * Builds the piece names by suffix, so the prefix "oak" gives "oak_topleftcorner" and "oak_left".
 * The edge width stays at the 1.0 default unless the caller sets it with apply.
 */
private fun makeFrameWithPrefix(prefix: String): ArtFrame {
		return ArtFrame().apply {
			topleftcorner = "${prefix}_topleftcorner"
			toprightcorner = "${prefix}_toprightcorner"
			bottomleftcorner = "${prefix}_bottomleftcorner"
			bottomrightcorner = "${prefix}_bottomrightcorner"
			left = "${prefix}_left"
			right = "${prefix}_right"
			top = "${prefix}_top"
			bottom = "${prefix}_bottom"
		}
	}

	/**
	 * A plain mutable holder whose defaults are a 1.0 inch edge and empty piece names.
	 */
	class ArtFrame {
		var frameEdgeWidthInches = 1.0
		var topleftcorner = ""
		var toprightcorner = ""
		var bottomleftcorner = ""
		var bottomrightcorner = ""
		var left = ""
		var right = ""
		var top = ""
		var bottom = ""
	}
}
