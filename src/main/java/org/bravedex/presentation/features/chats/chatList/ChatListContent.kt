/*
 * Builds the chat list screen: a top bar whose buttons change with forwarding, selection, search
 * and the archive, above either search results, the archive list or a pager of folder lists.
 * ChatListContent collects the component's state and hands the State object down, so the list
 * pages read current values inside their effects. Three remembered values are shared across the
 * tree: a map of folders whose first fade-in is done, the body's vertical shift, and the archive
 * header's offset. The archive opens from the header on the null-id folder page. A pull past a
 * threshold or a tap sets both shifts and selects folder -2. Closing slides the body down by
 * REVEAL_DISTANCE_PX before the back action runs. Each list saves its scroll position to the
 * component when it leaves composition and restores it from state when it returns.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.ChatListComponent
import org.bravedex.presentation.features.chats.chatList.components.ChatListItem
import org.bravedex.presentation.features.chats.chatList.components.MessageSearchItem
import org.bravedex.presentation.features.chats.chatList.components.OffsetDragHandler
import org.bravedex.presentation.features.chats.chatList.components.animateDismissAndHide
import org.bravedex.presentation.features.chats.chatList.components.applyPostScrollLowerBound
import org.bravedex.presentation.features.chats.chatList.components.applyPostScrollUpperBound
import org.bravedex.presentation.features.chats.chatList.components.snapPreScrollOffset
import org.bravedex.presentation.features.chats.chatList.components.snapPreScrollOffsetFallback
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Runs a default spring from the shift's current value to target and writes every frame back into
 * the state; the caller suspends until it ends, so code after it sees the final value.
 */
private suspend fun animateArchiveReveal(archiveRevealPx: MutableFloatState, target: Float) {
    animate(getArchiveRevealPx(archiveRevealPx), target) { value, _ ->
        setArchiveRevealPx(archiveRevealPx, value)
    }
}

/**
 * Same animation for the header offset; it starts from the current value, so a second call picks
 * up wherever the first one left it.
 */
private suspend fun animateHeaderOffset(headerOffsetPx: MutableFloatState, target: Float) {
    animate(headerOffsetValue(headerOffsetPx), target) { value, _ ->
        setHeaderOffsetPx(headerOffsetPx, value)
    }
}

/**
 * Plain read of the body shift, used as the start value of the reveal animation above.
 */
internal fun getArchiveRevealPx(archiveRevealPx: MutableFloatState): Float = archiveRevealPx.floatValue

/**
 * Plain write of the body shift; the reveal animation uses it as its per-frame sink.
 */
internal fun setArchiveRevealPx(archiveRevealPx: MutableFloatState, value: Float) {
    archiveRevealPx.floatValue = value
}

/**
 * Read and write for the header offset, the counterparts of the two reveal helpers above.
 */
internal fun headerOffsetValue(headerOffsetPx: MutableFloatState): Float = headerOffsetPx.floatValue

internal fun setHeaderOffsetPx(headerOffsetPx: MutableFloatState, value: Float) {
    headerOffsetPx.floatValue = value
}

/** Every chat row's key is its id, whatever list it stands in. */
private val chatKey: (Any?, Any?) -> Any? = { _, chat -> (chat as ChatModel).id }

/** How far the archive slides when it opens from a tap or closes from its back button. */
private const val REVEAL_DISTANCE_PX = 600f

/**
 * The body is picked in this order: search first, then the archive (folder id -2), then the folder
 * pager. Whatever is shown is translated down by archiveRevealPx, so a value of 600 pushes it 600
 * px below the top bar.
 */
@Composable
fun ChatListContent(component: ChatListComponent) {
    // The State object, not its value, goes to ArchiveList and FolderPage, so effects and derived
    // states there read the current value instead of one captured at launch.
    val stateDelegate = component.state.collectAsState()
    val state by stateDelegate
    val scope = rememberCoroutineScope()
    // Keyed by folder id, with null for the main folder and -2 for the archive. A true entry makes
    // that list draw at full alpha, and because the map is remembered here it survives switching
    // between the pager, the archive and search.
    val firstFolderTransitionCompleted = remember { mutableStateMapOf<Int?, Boolean>() }
    // Vertical shift of the body in pixels. The header writes it when it opens the archive, and
    // closeArchive and the isArchive effect animate it.
    val archiveRevealPx = remember { mutableFloatStateOf(0f) }
    // Extra offset of the archive header row, added to its drag offset; it is set to the release
    // point or to the tap distance when the archive opens.
    val headerOffsetPx = remember { mutableFloatStateOf(0f) }
    val isArchive = state.selectedFolderId == -2
    // Slides the body down to REVEAL_DISTANCE_PX first and only then runs the back action, so the
    // archive leaves visibly before the folder changes. The top bar's back button uses this path,
    // while system back runs the back action directly.
    val closeArchive: () -> Unit = {
        scope.launch {
            animateArchiveReveal(archiveRevealPx, REVEAL_DISTANCE_PX)
            HandleBackAction(component)()
        }
    }
    // Back is intercepted only in a mode it can leave: selection, forwarding, search or the
    // archive. On the plain folder list the system handles it.
    BackHandler(state.selectedChatIds.isNotEmpty() || state.isForwarding || state.isSearchActive || isArchive) {
        HandleBackAction(component)()
    }
    // Restarts each time the screen enters or leaves the archive and runs the matching reveal
    // animation on the shared shift.
    LaunchedEffect(isArchive) {
        if (isArchive) archiveRevealAnimationStart(archiveRevealPx) else archiveRevealAnimationEnd(archiveRevealPx)
    }
    Column(Modifier.fillMaxSize()) {
        ChatListTopBar(component, state, closeArchive)
        // translationY is read inside the graphicsLayer block, so each animation frame only
        // redraws the layer and does not recompose the lists.
        Column(Modifier.weight(1f).graphicsLayer { translationY = archiveRevealPx.floatValue }) {
            when {
                state.isSearchActive -> SearchResults(component, state)
                isArchive -> ArchiveList(component, stateDelegate, firstFolderTransitionCompleted)
                else -> FolderPager(component, stateDelegate, firstFolderTransitionCompleted, archiveRevealPx, headerOffsetPx)
            }
        }
    }
}

/**
 * Top bar modes in priority order: forwarding, then a non-empty selection, then search, then the
 * normal title. Forwarding wins even while chats are selected. Forward here is enabled only when
 * exactly one chat is selected, so it is disabled at zero or two.
 */
@Composable
private fun ChatListTopBar(component: ChatListComponent, state: ChatListComponent.State, closeArchive: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Every mode's title shares this modifier, so the title takes the free width and pushes
        // the buttons to the ends of the row.
        val title = Modifier.weight(1f).padding(horizontal = 8.dp)
        when {
            state.isForwarding -> {
                TextButton(onClick = HandleBackAction(component)) { Text(stringResource(R.string.back)) }
                Text(stringResource(R.string.forward_to), title, style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = ConfirmForwardingAction(component), enabled = state.selectedChatIds.size == 1) { Text(stringResource(R.string.forward_here)) }
            }
            state.selectedChatIds.isNotEmpty() -> {
                TextButton(onClick = ClearSelectionAction(component)) { Text(stringResource(R.string.clear)) }
                // While chats are selected, the title is their count; three selected chats show 3.
                Text(state.selectedChatIds.size.toString(), title, style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = PinSelectedAction(component)) { Text(stringResource(R.string.pin)) }
                TextButton(onClick = ToggleReadSelectedAction(component)) { Text(stringResource(R.string.read)) }
            }
            state.isSearchActive -> {
                TextButton(onClick = SearchToggleAction(component)) { Text(stringResource(R.string.back)) }
                TextField(
                    value = state.searchQuery,
                    onValueChange = SearchQueryChangeAction(component),
                    placeholder = { Text(stringResource(R.string.search_hint)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
            }
            else -> {
                // Only the archive gets a back button here, and it uses the animated closeArchive
                // rather than the direct back action.
                if (state.selectedFolderId == -2) TextButton(onClick = closeArchive) { Text(stringResource(R.string.back)) }
                Text(stringResource(if (state.selectedFolderId == -2) R.string.archive else R.string.app_name), title, style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = SearchToggleAction(component)) { Text(stringResource(R.string.search)) }
            }
        }
    }
}

/**
 * One page per folder, with tabs above when there are two or more. The settled page is reported as
 * the selected folder, and each page's list state is kept in a map so a second tap on a tab can
 * reset that list.
 */
@Composable
private fun FolderPager(
    component: ChatListComponent,
    stateDelegate: State<ChatListComponent.State>,
    firstFolderTransitionCompleted: MutableMap<Int?, Boolean>,
    archiveRevealPx: MutableFloatState,
    headerOffsetPx: MutableFloatState,
) {
    val folders = stateDelegate.value.folders
    // Without folders, neither the tabs nor the pager are shown.
    if (folders.isEmpty()) return
    val scope = rememberCoroutineScope()
    // Starts on the selected folder's index. An id that is not in the list gives -1 from
    // indexOfFirst, which is clamped to page 0. The initial page is used only when the pager state
    // is first created.
    val pagerState = rememberPagerState(folders.indexOfFirst { it.id == stateDelegate.value.selectedFolderId }.coerceAtLeast(0)) { folders.size }
    // Filled by each page's DisposableEffect. It is a plain map, so writing to it causes no
    // recomposition.
    val scrollStates = remember { mutableMapOf<Int?, LazyListState>() }
    // settledPage changes only after a swipe or an animated scroll comes to rest, so dragging
    // across pages selects no folder until it stops. snapshotFlow skips repeated values, and its
    // first emission reports the starting page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { page -> folders.getOrNull(page)?.let { component.onFolderSelected(it.id) } }
    }
    // A single folder gets no tab row, only its page.
    if (folders.size > 1) {
        PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 8.dp) {
            folders.forEachIndexed { index, folder ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // The selected tab's own tap brings its list back to the top.
                            if (pagerState.currentPage == index) resetFolderScroll(scrollStates, folder.id) else scrollPagerToIndex(pagerState, index)
                        }
                    },
                    text = { Text(folder.title) },
                )
            }
        }
    }
    // Pages are keyed by folder id, so a page keeps its state when folders move. A null id maps to
    // Int.MIN_VALUE, because a key cannot be null.
    HorizontalPager(pagerState, Modifier.fillMaxSize(), key = { folders[it].id ?: Int.MIN_VALUE }) { page ->
        FolderPage(component, stateDelegate, folders[page].id, scrollStates, firstFolderTransitionCompleted, archiveRevealPx, headerOffsetPx)
    }
}

/**
 * One folder's list. It restores its scroll position, saves it on leave and asks for more chats
 * near the end. It shows a loading text until the folder's key exists in chatsByFolder, then fades
 * in. The null-id folder also gets the archive header above its chats.
 */
@Composable
private fun FolderPage(
    component: ChatListComponent,
    stateDelegate: State<ChatListComponent.State>,
    folderId: Int?,
    scrollStates: MutableMap<Int?, LazyListState>,
    firstFolderTransitionCompleted: MutableMap<Int?, Boolean>,
    archiveRevealPx: MutableFloatState,
    headerOffsetPx: MutableFloatState,
) {
    val state by stateDelegate
    val chats = state.chatsByFolder[folderId].orEmpty()
    // Read once with no keys, so positions this page saves later do not move the list while it is
    // shown. first is the item index and second is the pixel offset.
    val saved = remember { state.scrollPositions[folderId] }
    val listState = rememberLazyListState(saved?.first ?: 0, saved?.second ?: 0)
    // Registers the list for tab re-taps. When the page leaves composition or its folder id
    // changes, it saves the first visible index and offset to the component.
    DisposableEffect(folderId) {
        scrollStates[folderId] = listState
        ChatListScrollDisposable(component, folderId, listState)
    }
    // Passed as a holder, so restoreFolderScroll can change it and later runs see the new value.
    val isInitialLoad = remember { mutableStateOf(true) }
    // One effect, so that the two scrolls never wait for the list's first layout together.
    LaunchedEffect(chats.isNotEmpty(), chats.firstOrNull()?.id) {
        // Restarts when the list turns non-empty or its first chat changes, such as a new chat
        // arriving on top. The restore always runs before the scroll to top, inside one coroutine.
        restoreFolderScroll(isInitialLoad, chats, folderId, listState, stateDelegate)
        scrollToTopWhenIdle(listState)
    }
    // The null-id folder has the archive header as item 0, so chat indices in that list are
    // shifted by one.
    val leadingItems = if (folderId == null) 1 else 0
    val shouldLoadMore = remember(chats) {
        // True once the last visible item is within five of the last chat. Example: 20 chats with
        // the header give 19 + 1 - 5 = 15, so seeing item 15 triggers it. With no chats the bound
        // is -6, and even the -1 of an empty layout passes. The state is rebuilt when chats
        // changes, because the lambda captures it.
        derivedStateOf { (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= chats.lastIndex + leadingItems - 5 }
    }
    // Restarts whenever the flag flips, in either direction; the State itself is passed so the
    // callee reads its current value.
    LaunchedEffect(shouldLoadMore.value) { loadMoreFolderIfNeeded(component, folderId, shouldLoadMore) }
    // The presence of the key, not a non-empty list, marks the folder as loaded, so a loaded empty
    // folder shows an empty list instead of the loading text.
    val hasLoadState = folderId in state.chatsByFolder
    val shouldAnimate = firstFolderTransitionCompleted[folderId] != true
    // Declared before the early return, so it runs while the loading text is shown and restarts
    // when loading finishes.
    LaunchedEffect(hasLoadState) { markFirstFolderTransition(shouldAnimate, hasLoadState, !hasLoadState, firstFolderTransitionCompleted, folderId) }
    if (!hasLoadState) {
        Text(stringResource(R.string.loading_text), Modifier.padding(16.dp))
        return
    }
    // animateFloatAsState starts at its first target, so a folder already marked on first
    // composition appears at once, while one marked later fades from 0 to 1.
    val alpha by animateFloatAsState(if (firstFolderTransitionCompleted[folderId] == true) 1f else 0f)
    // Only the null-id folder gets the header and its nested-scroll connection; other pages scroll
    // plainly.
    val archiveHeader = if (folderId == null) rememberArchiveHeader(component, archiveRevealPx, headerOffsetPx) else null
    LazyColumn(
        Modifier.fillMaxSize().alpha(alpha).then(if (archiveHeader != null) Modifier.nestedScroll(archiveHeader.connection) else Modifier),
        state = listState,
    ) {
        if (archiveHeader != null) item(key = "archive", contentType = "archive") { ArchiveHeaderRow(archiveHeader) }
        // The key from ChatListBodyKey is forced non-null with !!, which throws
        // NullPointerException on a null key.
        val bodyKey = ChatListBodyKey(chatKey, chats)
        chatRows(component, state, chats, { bodyKey(it)!! }, ChatListBodyContentType(chats))
    }
}

/**
 * Adds one item per chat with the given key and content type. Each row takes its selection, active
 * chat, line count and photo setting from the state passed in.
 */
private fun LazyListScope.chatRows(
    component: ChatListComponent,
    state: ChatListComponent.State,
    chats: List<ChatModel>,
    key: (Int) -> Any,
    contentType: (Int) -> Any?,
) {
    items(chats.size, key, contentType) { index ->
        val chat = chats[index]
        // Only tablets mark the open chat active.
        val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
        // Clicks go through actions built from the component's methods and this chat. animateItem
        // animates rows when keyed chats move, appear or leave.
        ChatListItem(
            chat = chat,
            isSelected = chat.id in state.selectedChatIds,
            onClick = ChatClickAction(component::onChatClicked, chat),
            onLongClick = ChatLongClickAction(component::onChatLongClicked, chat),
            messageLines = state.messageLines,
            showPhotos = state.showPhotos,
            modifier = Modifier.animateItem(),
            isActive = isTablet && state.activeChatId == chat.id,
        )
    }
}

/** The archive header at the top of the main list: pulled or dragged past its threshold, it opens the archive. */
private class ArchiveHeader(
    val offsetY: Animatable<Float, *>,
    val isVisible: State<Boolean>,
    val headerOffsetPx: MutableFloatState,
    val dragHandler: OffsetDragHandler,
    val connection: NestedScrollConnection,
    val onTap: () -> Unit,
)

/**
 * Built once. With no remember keys, the component, the two shared shifts and the density come
 * from the first composition, and the threshold is never recomputed.
 */
@Composable
private fun rememberArchiveHeader(component: ChatListComponent, archiveRevealPx: MutableFloatState, headerOffsetPx: MutableFloatState): ArchiveHeader {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    return remember {
        // The header's drag offset in pixels: positive when pulled down, negative when pushed up.
        val offsetY = Animatable(0f)
        val isVisible = mutableStateOf(true)
        // The release distance, in either direction, past which the archive opens; at density 2.0
        // it is 200 px.
        val threshold = with(density) { 100.dp.toPx() }
        // Returns the launched Job so it fits OffsetDragHandler's callback. The block passed to
        // animateDismissAndHide copies the release offset into both shifts before selecting folder
        // -2, so an offset of 250 starts both the archive and the returning header at 250 px.
        val openArchive: () -> Job = {
            scope.launch {
                animateDismissAndHide(isVisible) {
                    // The archive slides in from where the header was let go, and the header comes back from there.
                    archiveRevealPx.floatValue = offsetY.value
                    headerOffsetPx.floatValue = offsetY.value
                    component.onFolderSelected(-2)
                }
            }
        }
        // Links the list's scrolls to the header. Pre-scroll lets a displaced header take
        // back-scrolling first. Post-scroll moves the header with leftover user scroll at the
        // list's ends. Pre-fling decides between opening the archive and springing back.
        val connection = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val offset = offsetY.value
                // A pulled header gives way first when the list scrolls back.
                val newOffset = when {
                    // Example: an offset of 50 and a scroll of -80 give max(-30, 0) = 0, so 50 is
                    // consumed and -30 reaches the list. An offset of -40 with +10 gives -30.
                    offset > 0f && available.y < 0f -> (offset + available.y).coerceAtLeast(0f)
                    offset < 0f && available.y > 0f -> (offset + available.y).coerceAtMost(0f)
                    else -> return Offset.Zero
                }
                // The snap functions suspend, so they are launched. The consumed amount is
                // returned at once from newOffset, not from the Animatable's value.
                scope.launch { if (offset > 0f) snapPreScrollOffset(offsetY, newOffset) else snapPreScrollOffsetFallback(offsetY, newOffset) }
                return Offset(0f, newOffset - offset)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only user drag that the list left unconsumed, which happens at its top or
                // bottom, moves the header; other sources pass through.
                if (source != NestedScrollSource.UserInput || available.y == 0f) return Offset.Zero
                scope.launch { if (available.y > 0f) applyPostScrollUpperBound(offsetY, available.y) else applyPostScrollLowerBound(offsetY, available.y) }
                // All of the leftover is reported as consumed, so no parent scroll receives it.
                return Offset(0f, available.y)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // Past the threshold in either direction, the archive opens without waiting.
                // Otherwise a displaced header springs back, and the fling waits for that.
                // Velocity.Zero leaves the whole fling to the list. Example: with a 200 px
                // threshold, releasing at -210 opens the archive, and releasing at 150 springs
                // back.
                if (abs(offsetY.value) > threshold) openArchive() else if (offsetY.value != 0f) offsetY.animateTo(0f)
                return Velocity.Zero
            }
        }
        // Tap path: the header slides to REVEAL_DISTANCE_PX, then the body is set to that same
        // shift and the archive is selected. This mirrors what a pull does with its release
        // offset.
        val onTap: () -> Unit = {
            scope.launch {
                animateHeaderOffset(headerOffsetPx, REVEAL_DISTANCE_PX)
                archiveRevealPx.floatValue = REVEAL_DISTANCE_PX
                component.onFolderSelected(-2)
            }
        }
        // The drag handler receives the same offset, open action and scope as the connection.
        ArchiveHeader(offsetY, isVisible, headerOffsetPx, OffsetDragHandler(density, offsetY, openArchive, scope), connection, onTap)
    }.also { header ->
        // Coming back from the archive, the header returns from where it left.
        LaunchedEffect(Unit) { animateHeaderOffset(header.headerOffsetPx) }
    }
}

@Composable
private fun ArchiveHeaderRow(header: ArchiveHeader) {
    AnimatedVisibility(header.isVisible.value) {
        // The row is offset by the drag offset plus the header offset, rounded to whole pixels, so
        // 120.4 + 0 draws at 120. The offset lambda reads both values during placement, so moving
        // the row needs no recomposition.
        Text(
            stringResource(R.string.archived_chats),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, (header.offsetY.value + header.headerOffsetPx.floatValue).roundToInt()) }
                .pointerInput(Unit, header.dragHandler)
                .background(MaterialTheme.colorScheme.secondaryContainer)
                .clickable(onClick = header.onTap)
                .padding(16.dp),
        )
    }
}

/**
 * Archive counterpart of FolderPage, fixed to folder -2, with no header and no tab map. It
 * restores the saved position once, saves it on leave, scrolls when the first chat changes,
 * prefetches as chats or loading change, and fades in the same way.
 */
@Composable
private fun ArchiveList(component: ChatListComponent, stateDelegate: State<ChatListComponent.State>, firstFolderTransitionCompleted: MutableMap<Int?, Boolean>) {
    val state by stateDelegate
    val chats = state.chatsByFolder[-2].orEmpty()
    val saved = remember { state.scrollPositions[-2] }
    val listState = rememberLazyListState(saved?.first ?: 0, saved?.second ?: 0)
    // Keyed on Unit, so the position is saved once, when the archive list leaves composition.
    DisposableEffect(Unit) { ChatListScrollResetDisposable(component, listState) }
    val hasLoadState = -2 in state.chatsByFolder
    LaunchedEffect(chats.firstOrNull()?.id) { scrollToEndOnFolderOpen(listState, stateDelegate, stateDelegate) }
    // A new ArchivedChatsPrefetch is made on each run, and the run restarts whenever the chat list
    // or the loaded flag changes.
    LaunchedEffect(chats, hasLoadState) { ArchivedChatsPrefetch().prefetch(true, !hasLoadState, chats, listState, component) }
    val shouldAnimate = firstFolderTransitionCompleted[-2] != true
    LaunchedEffect(hasLoadState) { markFirstFolderTransitionCompleted(true, shouldAnimate, hasLoadState, !hasLoadState, firstFolderTransitionCompleted) }
    // The effects above are declared first, so they run during loading.
    if (!hasLoadState) {
        Text(stringResource(R.string.loading_text), Modifier.padding(16.dp))
        return
    }
    val alpha by animateFloatAsState(if (firstFolderTransitionCompleted[-2] == true) 1f else 0f)
    LazyColumn(Modifier.fillMaxSize().alpha(alpha), state = listState) {
        val archiveKey = ChatListBodyKey(chatKey, chats)
        chatRows(component, state, chats, { archiveKey(it)!! }, ChatListBodyContentType(chats))
    }
}

/**
 * With an empty query, it lists search history with a Remove button on each row and stops there.
 * Otherwise it lists matching chats, public chats and messages, each section titled only when it
 * is non-empty.
 */
@Composable
private fun SearchResults(component: ChatListComponent, state: ChatListComponent.State) {
    LazyColumn(Modifier.fillMaxSize()) {
        if (state.searchQuery.isEmpty()) {
            if (state.searchHistory.isNotEmpty()) item(key = "recent") { SectionTitle(R.string.recent) }
            val history = state.searchHistory
            val historyKey = ChatListBodyKey(chatKey, history)
            items(history.size, { historyKey(it)!! }, ChatListBodyContentType(history)) { index ->
                val chat = history[index]
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // History rows are never shown as selected and ignore long clicks.
                    ChatListItem(chat, false, ChatClickAction(component::onChatClicked, chat), {}, state.messageLines, state.showPhotos, Modifier.weight(1f))
                    TextButton(onClick = RemoveSearchHistoryAction(component, chat)) { Text(stringResource(R.string.remove)) }
                }
            }
            // Leaves the LazyColumn builder, so no result sections follow the history.
            return@LazyColumn
        }
        if (state.chats.isNotEmpty()) item(key = "chats") { SectionTitle(R.string.chats_section) }
        val chatsKey = ChatListBodyKey(chatKey, state.chats)
        chatRows(component, state, state.chats, { chatsKey(it)!! }, ChatListBodyContentType(state.chats))
        if (state.publicChats.isNotEmpty()) item(key = "public") { SectionTitle(R.string.public_chats_section) }
        val publicKey = ChatListBodyKey(chatKey, state.publicChats)
        chatRows(component, state, state.publicChats, { publicKey(it)!! }, ChatListBodyContentType(state.publicChats))
        if (state.searchMessages.isNotEmpty()) item(key = "messages") { SectionTitle(R.string.messages_section) }
        val messages = state.searchMessages
        // Message keys are prefixed strings, unlike chat rows, which are keyed by id.
        items(messages.size, { "message:" + messages[it].id }) { index ->
            // Near the end of the loaded results, the next page is asked for once.
            if (state.canLoadMoreMessages && index >= messages.lastIndex - 5) LaunchedEffect(Unit) { loadMoreArchivedMessages(component) }
            MessageSearchItem(messages[index], OpenMessageAction(component, messages[index]), Modifier.animateItem())
        }
    }
}

/**
 * title is a string resource id, shown in the label style and the primary color.
 */
@Composable
private fun SectionTitle(title: Int) {
    Text(stringResource(title), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(16.dp, 8.dp))
}
