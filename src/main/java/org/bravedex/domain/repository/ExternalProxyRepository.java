package org.bravedex.domain.repository;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface ExternalProxyRepository {
}
