package org.bravedex.data.datasource.remote

import org.bravedex.domain.repository.BotRepository

/** The server's side of bots and stickers has the repository's shape. */
interface BotRemoteDataSource : BotRepository
