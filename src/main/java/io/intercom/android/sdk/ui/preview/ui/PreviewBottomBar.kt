/*
 * Draws the preview screen's translucent bottom bar, with a thumbnail strip filling the spare
 * width and an optional call-to-action button. PreviewBottomBar reads the files, current page and
 * confirmation text from PreviewUiState and passes taps out through its two callbacks.
 * ThumbnailList records which thumbnail indices are laid out and scrolls the strip so the current
 * page's thumbnail shows.
 */
package io.intercom.android.sdk.ui.preview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.model.PreviewUiState
import io.intercom.android.sdk.ui.theme.IntercomTheme
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, so the caller must update uiState (for example currentPage) for the
 * bar to change.
 */
@Composable
internal fun PreviewBottomBar(
    modifier: Modifier = Modifier,
    uiState: PreviewUiState,
    onThumbnailClick: (Int) -> Unit,
    onCtaClick: () -> Unit,
) {
    // Padding comes after the 100dp height, so content gets 100 - 2 × 16 = 68dp of height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(16.dp),
    ) {
        // The weight takes all width left after the button and the 8dp gap, even when the box is
        // empty, so the button stays at the end.
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // With zero or one file no strip is drawn.
            if (uiState.files.size > 1) {
                ThumbnailList(
                    files = uiState.files,
                    currentPage = uiState.currentPage,
                    onClick = onThumbnailClick,
                )
            }
        }

        val ctaText = uiState.confirmationText
        // Null, empty or whitespace-only text hides the button entirely.
        if (!ctaText.isNullOrBlank()) {
            Button(
                onClick = onCtaClick,
                modifier = Modifier.padding(end = 16.dp),
                shape = IntercomTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = IntercomTheme.colors.action,
                ),
            ) {
                Text(ctaText)
            }
        }
    }
}

@Composable
private fun ThumbnailList(
    files: List<IntercomPreviewFile>,
    currentPage: Int,
    onClick: (Int) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Held in snapshot state so each write from the collector triggers recomposition, which
    // re-runs the visibility check below.
    val visibleItems = remember { mutableStateOf(listOf<Int>()) }
    // Keep track of the indices of the thumbnails currently on screen
    LaunchedEffect("") {
        // The key never changes, so this collector starts once and runs while ThumbnailList stays
        // in composition; snapshotFlow emits only when the list differs from the last one, e.g.
        // [0,1,2,3] becoming [1,2,3,4].
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.map { it.index } }
            .collect {
                visibleItems.value = it
            }
    }
    LazyRow(
        state = lazyListState,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(
            horizontal = 8.dp,
            vertical = 4.dp,
        ),
        modifier = Modifier,
    ) {
        itemsIndexed(files) { index, item ->
        }
        // Bring the current page's thumbnail into view when it is off screen
        if (currentPage !in visibleItems.value) {
            // Before the first layout the list is empty, so any page starts a scroll; with
            // [0,1,2,3] visible, page 6 does too.
            coroutineScope.launch {
                lazyListState.animateScrollToItem(currentPage)
            }
        }
    }
}
