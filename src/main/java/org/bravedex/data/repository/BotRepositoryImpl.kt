/*
 * Passes every BotRepository call to the remote source through delegation.
 */
package org.bravedex.data.repository

import org.bravedex.data.datasource.remote.BotRemoteDataSource
import org.bravedex.domain.repository.BotRepository

class BotRepositoryImpl(remote: BotRemoteDataSource) : BotRepository by remote
