package com.pribelio.music.videomaker.editing.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> CoroutineScope.executeAsync(
    onPreExecute: suspend () -> Unit,
    doInBackground: suspend () -> T,
    onPostExecute: (T) -> Unit
): Job = launch {
    onPreExecute()
    // Only doInBackground runs on IO; the pre and post steps stay on the scope's dispatcher.
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPostExecute(result)
}
